/*
 * Plain stand-in for the payment SDK: a message with up to two buttons (android.R.id.button1 and
 * button2). A button closes the dialog, then calls its listener.
 */
package com.zenbevio.secure.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MessageDialog {

	/** A button is left out when both its listener and its text are null. */
	public static BaseDialog show(Context context, String message,
			View.OnClickListener listener1, String text1,
			View.OnClickListener listener2, String text2) {
		BaseDialog dialog = new BaseDialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		TextView text = new TextView(context);
		text.setId(android.R.id.message);
		text.setText(message);
		root.addView(text);
		LinearLayout buttons = new LinearLayout(context);
		root.addView(buttons);
		addButton(dialog, buttons, android.R.id.button1, listener1, text1);
		addButton(dialog, buttons, android.R.id.button2, listener2, text2);
		dialog.setContentView(root);
		dialog.show();
		return dialog;
	}

	private static void addButton(final BaseDialog dialog, LinearLayout buttons, int id,
			final View.OnClickListener listener, String text) {
		if ((listener == null) && (text == null)) {
			return;
		}
		Button button = new Button(dialog.getContext());
		button.setId(id);
		button.setText(text);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
				if (listener != null) {
					listener.onClick(view);
				}
			}
		});
		buttons.addView(button);
	}
}
