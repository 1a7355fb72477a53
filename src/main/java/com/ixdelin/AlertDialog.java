/*
 * Shows a title, a message, an OK button and an optional cancel button in a cancelable dialog.
 * Each constructor inflates the layout, binds the views through ButterKnife and stores both
 * listeners before calling init, because init needs the bound views and reads the cancel listener.
 * A click on either button dismisses the dialog first and then runs the matching listener, if
 * there is one.
 */
package com.ixdelin;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class AlertDialog extends Dialog {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.btnOK)
    Button btnOK;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.space)
    Space space;

    private View.OnClickListener mOnOKListener;
    private View.OnClickListener mOnCancelListener;

    public AlertDialog(Context context, String title, String msg, View.OnClickListener clickListener, View.OnClickListener cancelListener) {
        super(context);
        setContentView(R.layout.dialog_alert);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        mOnOKListener = clickListener;
        mOnCancelListener = cancelListener;

        // Passing null texts keeps the button labels that the layout defines.
        init(title, msg, null, null);
    }

    public AlertDialog(Context context, String title, String msg, String okText, String cancelText, View.OnClickListener clickListener, View.OnClickListener cancelListener) {
        super(context);
        setContentView(R.layout.dialog_alert);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        mOnOKListener = clickListener;
        mOnCancelListener = cancelListener;

        init(title, msg, okText, cancelText);
    }

    private void init(String title, String msg, String okText, String cancelText) {
        tvTitle.setText(title);
        tvMessage.setText(msg);

        if(okText!=null) {
            btnOK.setAllCaps(false);
            btnOK.setText(okText);
        }

        if(cancelText!=null){
            btnCancel.setAllCaps(false);
            btnCancel.setText(cancelText);
        }

        // With no cancel listener, the cancel button and the spacer beside it are hidden, which
        // gives a one-button dialog, as the contact screen uses.
        if (mOnCancelListener == null) {
            space.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btnOK)
    public void onOKClick() {
        // cancel() runs before the listener, so the listener sees a dialog that is already
        // dismissed.
        cancel();
        if (mOnOKListener != null) mOnOKListener.onClick(btnOK);
    }

    @OnClick(R.id.btnCancel)
    public void onCancelClick() {
        cancel();
        if (mOnCancelListener != null) mOnCancelListener.onClick(btnCancel);
    }
}
