/*
 * Robolectric tests that show an ExitDialog on a bare activity with a listener that records its
 * callbacks, then check the window layout, the back key and both buttons.
 */
package demo.views.dialog;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.Button;

import com.sxygame.wangpaibingduoduo.mi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
	/**
	 * Set by onVerify; JUnit makes a new test instance per test, so it starts false each time.
	 */
	boolean verified;
	/**
	 * Holds the dialog handed to onCancel.
	 */
	ExitDialog cancelled;

	ExitDialog show() {
		ExitDialog dialog = new ExitDialog(Robolectric.setupActivity(Activity.class));
		dialog.setConfirm("Quit now", new ExitDialog.IOnVerifyListener() {
			public void onVerify() {
				verified = true;
			}

			public void onCancel(ExitDialog d) {
				cancelled = d;
			}
		});
		dialog.show();
		return dialog;
	}

	@Test
	public void showsFullWidthAndBackKeyKeepsIt() {
		ExitDialog dialog = show();
		assertNull(dialog.getWindow().getDecorView().getBackground());
		// The window width must equal the screen width in pixels.
		assertEquals(dialog.getContext().getResources().getDisplayMetrics().widthPixels, dialog.getWindow().getAttributes().width);
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
	}

	@Test
	public void confirmShowsTextAndCallsOnVerify() {
		ExitDialog dialog = show();
		Button exit = dialog.findViewById(R.id.btn_exit);
		assertEquals("Quit now", exit.getText().toString());
		exit.performClick();
		assertTrue(verified);
		// Confirming only notifies the listener; the dialog stays open.
		assertTrue(dialog.isShowing());
	}

	@Test
	public void keepCallsOnCancelWithTheDialog() {
		ExitDialog dialog = show();
		dialog.findViewById(R.id.btn_keep).performClick();
		// assertSame checks that onCancel received this exact dialog instance.
		assertSame(dialog, cancelled);
	}
}
