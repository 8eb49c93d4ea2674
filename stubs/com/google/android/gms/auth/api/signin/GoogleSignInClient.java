// Stand-in for Google Sign-In's GoogleSignInClient, not the real library: its sign-in screen closes at once as cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) { this.context = context; }

    /** Opens SignInHubActivity (declared in the manifest), which answers RESULT_CANCELED with no data. */
    public Intent getSignInIntent() { return new Intent(context, SignInHubActivity.class); }

    public Task<Void> signOut() { return Tasks.forResult(null); }
}
