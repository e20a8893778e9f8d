package alert;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

import java.lang.ref.WeakReference;

/**
 * The buttons of an alert dialog and the messages their clicks send: i_3 / k positive, l / n
 * negative, o / q neutral. After any click, E dismisses the dialog b.
 */
public final class AlertController {
    /** Handles a button click message and the dismiss that follows it. */
    public static final class ButtonHandler extends Handler {
        private static final int MSG_DISMISS_DIALOG = 1;
        private final WeakReference<DialogInterface> dialog;

        public ButtonHandler(DialogInterface dialog) {
            super(Looper.getMainLooper());
            this.dialog = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialog.get(), msg.what);
                    break;
                case MSG_DISMISS_DIALOG:
                    ((DialogInterface) msg.obj).dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    public final DialogInterface b;
    public final Handler E;
    public Button i_3;
    public Message k;
    public Button l;
    public Message n;
    public Button o;
    public Message q;

    public AlertController(DialogInterface dialog) {
        this.b = dialog;
        this.E = new ButtonHandler(dialog);
    }

    /** Sets the button for whichButton and the listener its click calls. */
    public void setButton(int whichButton, Button button, DialogInterface.OnClickListener listener) {
        Message msg = listener == null ? null : E.obtainMessage(whichButton, listener);
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                i_3 = button;
                k = msg;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                l = button;
                n = msg;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                o = button;
                q = msg;
                break;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }
}
