/*
 * Full-screen, non-cancelable progress dialog that shows an optional message while a request runs.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtatro.mvpbase.R;

import java.lang.ref.WeakReference;

public class RequestProgressDialog extends Dialog implements DialogInterface.OnCancelListener {

    private WeakReference<Context> contextRef = new WeakReference<>(null);
    
    public RequestProgressDialog(Context context, CharSequence message) {
        super(context, R.style.request_dialog_style);
        this.contextRef = new WeakReference<>(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_request_progress, null);
        setCancelable(false);
        TextView messageView = view.findViewById(R.id.tv_message);
        // With an empty or null message, the layout's own text stays in place.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Because setCancelable(false) blocks back and outside touches, onCancel runs only when
        // cancel() is called in code, and it only logs.
        setOnCancelListener(this);
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        Log.e("RequestDialog", "onCancel()");
    }



}
