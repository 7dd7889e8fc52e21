/*
 * Shows a confirmation dialog with an exit button and a keep button, both forwarding clicks to one
 * listener. setConfirm stores the exit-button text and the listener; onCreate applies the text, so
 * setConfirm may run before or after the dialog is shown.
 */
package demo.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.sxygame.wangpaibingduoduo.mi.R;

/**
 * 确认退出
 */
public class ExitDialog extends Dialog implements View.OnClickListener {

	/**
	 * 确认按钮
	 */
	private Button bt_confirm;

	private Button bt_keep;

	/**
	 * 确认按钮文案
	 */
	private String confirm;

	/**
	 * 确认按钮监听器
	 */
	private IOnVerifyListener confirmListener;
	private Context _context;

	public ExitDialog(Context context) {
		super(context);
		_context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_game);
		getWindow().getDecorView().setBackground(null);
		Display display = getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams params = getWindow().getAttributes();
		Point size = new Point();
		display.getSize(size);
		// Only the width is widened to the full display width; the height keeps the layout's
		// value.
		params.width = size.x;
		getWindow().setAttributes(params);

		bt_confirm = findViewById(R.id.btn_exit);
		bt_confirm.setText(confirm);
		bt_confirm.setOnClickListener(this);

		bt_keep = findViewById(R.id.btn_keep);
		bt_keep.setOnClickListener(this);

		setCanceledOnTouchOutside(false);
		// Back presses and outside touches cannot close the dialog, so only the two buttons end
		// it.
		setCancelable(false);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_exit) {
			confirmListener.onVerify();
		}
		if (v.getId() == R.id.btn_keep) {
			// The dialog never dismisses itself; it is passed here so the listener can close it.
			confirmListener.onCancel(this);
		}
	}

	/**
	 * setConfirm must be called before any click, because onClick uses the listener without
	 * checking it for null.
	 */
	public void setConfirm(String confirmText, IOnVerifyListener listener) {
		this.confirm = confirmText;
		this.confirmListener = listener;
		if (bt_confirm != null) {
			bt_confirm.setText(confirmText);
		}
	}

	public interface IOnVerifyListener {
		void onVerify();
		void onCancel(ExitDialog dialog);
	}
}
