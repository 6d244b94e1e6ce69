package com.wordpress.selderio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * Starts the app as a launcher does, under Robolectric (the Android host here): the manifest's
 * launcher activity is created, what its screen holds is printed, and its button is tapped.
 * Run by the README's start command; the test run leaves it out.
 */
public class Start extends Play {

	static void print(View view, String indent) {
		String line = indent + view.getClass().getSimpleName();
		if (view.getId() != View.NO_ID) line += " @" + view.getResources().getResourceEntryName(view.getId());
		if (view instanceof TextView) line += " \"" + ((TextView) view).getText() + "\"";
		if (view.getBackground() instanceof ColorDrawable)
			line += String.format(" background #%08X", ((ColorDrawable) view.getBackground()).getColor());
		System.out.println(line + " " + view.getWidth() + "x" + view.getHeight());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}

	@Test
	public void start() {
		Activity menu = launch();
		System.out.println("Started " + menu.getClass().getName() + "; its screen holds:");
		print(menu.findViewById(R.id.laidout), "  ");
		menu.findViewById(R.id.partida).performClick();
		System.out.println("Tapping the button starts " + shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
