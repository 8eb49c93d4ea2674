/*
 * Binds the activity_ftp_server layout to typed fields. inflate builds the tree from that layout
 * and passes its LinearLayout root to bind. bind looks up six child views by id (text labels, a
 * button and an image) and stores them in an instance whose fields are final. An instance exists
 * only after every lookup succeeds; otherwise bind throws a NullPointerException naming the first
 * absent id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ActivityFtpServerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView instruction;

    @NonNull
    public final TextView instructionPre;

    @NonNull
    public final TextView ipAddress;

    /**
     * Typed as Button, so the view with id start_ftp_server must be a Button or a subclass. A view
     * of another type fails with ClassCastException where bind assigns the lookup result.
     */
    @NonNull
    public final Button startFtpServer;

    @NonNull
    public final TextView wifiState;

    @NonNull
    public final ImageView wifiStateImage;

    private ActivityFtpServerBinding(@NonNull LinearLayout rootView, @NonNull TextView instruction,
            @NonNull TextView instructionPre, @NonNull TextView ipAddress,
            @NonNull Button startFtpServer, @NonNull TextView wifiState,
            @NonNull ImageView wifiStateImage) {
        this.rootView = rootView;
        this.instruction = instruction;
        this.instructionPre = instructionPre;
        this.ipAddress = ipAddress;
        this.startFtpServer = startFtpServer;
        this.wifiState = wifiState;
        this.wifiStateImage = wifiStateImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFtpServerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFtpServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is passed as false so the returned view is the layout's LinearLayout root,
        // not parent. The optional add below does the attaching, and it needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_ftp_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFtpServerBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // A break from this labeled block skips the return and lands on the error path, with id
        // holding the lookup that failed. For example, if ip_address is absent, the two earlier
        // lookups succeed and the message names ip_address.
        missingId: {
            id = R.id.instruction;
            TextView instruction = ViewBindings.findChildViewById(rootView, id);
            if (instruction == null) {
                break missingId;
            }

            // Layout ids use underscores while fields use camel case; for example, instruction_pre
            // is stored as instructionPre.
            id = R.id.instruction_pre;
            TextView instructionPre = ViewBindings.findChildViewById(rootView, id);
            if (instructionPre == null) {
                break missingId;
            }

            id = R.id.ip_address;
            TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
            if (ipAddress == null) {
                break missingId;
            }

            id = R.id.start_ftp_server;
            Button startFtpServer = ViewBindings.findChildViewById(rootView, id);
            if (startFtpServer == null) {
                break missingId;
            }

            id = R.id.wifi_state;
            TextView wifiState = ViewBindings.findChildViewById(rootView, id);
            if (wifiState == null) {
                break missingId;
            }

            id = R.id.wifi_state_image;
            ImageView wifiStateImage = ViewBindings.findChildViewById(rootView, id);
            if (wifiStateImage == null) {
                break missingId;
            }

            // The root is cast only after all six lookups pass. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new ActivityFtpServerBinding((LinearLayout) rootView, instruction,
                    instructionPre, ipAddress, startFtpServer, wifiState, wifiStateImage);
        }
        // getResourceName turns the failed id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
