/*
 * Starts the launcher and checks that Menu shows a logo, the new game button and the background
 * chosen by the stored Preferencias value, and that its button starts Partida.
 */
package com.wordpress.selderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends Play {

	@Test
	public void launcherShowsLogoButtonAndStoredBackgroundAndStartsPartida() {
		Context context = RuntimeEnvironment.getApplication();
		// Background setting 2 must give the layout the colour 0xFF002A83.
		context.getSharedPreferences("Preferencias", Context.MODE_PRIVATE).edit().putInt("background", 2).commit();
		Menu menu = (Menu) launch();
		assertNotNull(((ImageView) menu.findViewById(R.id.LogoImage)).getDrawable());
		Button partida = menu.findViewById(R.id.partida);
		assertEquals(menu.getString(R.string.newgame), partida.getText().toString());
		assertEquals(0xFF002A83, ((ColorDrawable) menu.findViewById(R.id.laidout).getBackground()).getColor());

		partida.performClick();
		assertEquals(Partida.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
