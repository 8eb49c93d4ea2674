// Stand-in for Google Sign-In's GoogleSignInOptions, not the real library: keeps the requested scopes.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInOptions {
    /**
     * This holds no scopes, unlike the SDK's default, which asks for the user's id and basic
     * profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(Collections.emptySet());

    private final Set<Scope> scopes;

    private GoogleSignInOptions(Set<Scope> scopes) { this.scopes = scopes; }

    public Set<Scope> getScopes() { return Collections.unmodifiableSet(scopes); }

    public static final class Builder {
        private final Set<Scope> scopes = new HashSet<>();

        public Builder(GoogleSignInOptions options) { scopes.addAll(options.scopes); }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            this.scopes.add(scope);
            Collections.addAll(this.scopes, scopes);
            return this;
        }

        public GoogleSignInOptions build() { return new GoogleSignInOptions(new HashSet<>(scopes)); }
    }
}
