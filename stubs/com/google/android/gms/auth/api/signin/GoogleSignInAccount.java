// Stand-in for Google Sign-In's GoogleSignInAccount, not the real library: the stand-in never signs anybody in, so none is made.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;
import java.util.Set;

public final class GoogleSignInAccount {
    private final String email;
    private final Set<Scope> grantedScopes;

    private GoogleSignInAccount(String email, Set<Scope> grantedScopes) {
        this.email = email;
        this.grantedScopes = grantedScopes;
    }

    public String getEmail() { return email; }

    public Set<Scope> getGrantedScopes() { return grantedScopes; }
}
