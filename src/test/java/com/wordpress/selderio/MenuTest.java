package com.wordpress.selderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends Play {

	@Test
	public void launcherShowsLogoButtonAndStoredBackgroundAndStartsPartida() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences("Preferencias", 0).edit().putInt("background", 2).commit();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		ResolveInfo launcher = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
		assertEquals(Menu.class.getName(), launcher.activityInfo.name);

		Menu menu = (Menu) Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class)).setup().get();
		assertNotNull(((ImageView) menu.findViewById(R.id.LogoImage)).getDrawable());
		Button partida = menu.findViewById(R.id.partida);
		assertEquals(menu.getString(R.string.newgame), partida.getText().toString());
		assertEquals(0xFF002A83, ((ColorDrawable) menu.findViewById(R.id.laidout).getBackground()).getColor());

		partida.performClick();
		assertEquals(Partida.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
