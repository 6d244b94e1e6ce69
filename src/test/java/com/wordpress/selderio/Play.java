package com.wordpress.selderio;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

/**
 * What a user and Android do to the app in these tests: start it from Menu, lay out and create
 * surfaces, tap, and wait for the loop threads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScreen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class Play {
	private final List<SurfaceView> created = new ArrayList<>();
	private long lastTap;

	/** The activity that the manifest names as the launcher, created as a launcher starts it. */
	static Activity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		String name = context.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
		try {
			return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static SharedPreferences saved() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("PartidaPrevia", Context.MODE_PRIVATE);
	}

	/** A match left halfway, as finDeVuelta saves it. */
	static void save(int puntos0, int puntos1, int juegos0, int juegos1, int mano) {
		saved().edit().putBoolean("ExistePartida", true).putBoolean("Partida2", true).putInt("puntos0", puntos0)
				.putInt("puntos1", puntos1).putInt("juegos0", juegos0).putInt("juegos1", juegos1).putInt("mano", mano).commit();
	}

	/** Menu as the launcher opens it, then a tap on its button, as the user starts a match. */
	Partida startPartida() {
		Menu menu = (Menu) launch();
		menu.findViewById(R.id.partida).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		return Robolectric.buildActivity(Partida.class, started).setup().get();
	}

	/** The game view, as the intro's handler opens it after its last page. */
	GameView openGame(Partida partida) {
		partida.setView();
		GameView view = (GameView) shown(partida);
		create(view);
		return view;
	}

	/** A new match up to its loading screen's Continuar, with the computer players' luck seeded. */
	GameView loadGame(long seed) {
		Partida partida = startPartida();
		Game.speed = 12;
		Game.rnd = new java.util.Random(seed);
		GameView view = openGame(partida);
		until("the loading screen's Continuar", 30, () -> view.gameLoaded && view.empezar.getClickability());
		return view;
	}

	GameView startMatch(long seed) {
		GameView view = loadGame(seed);
		tap(view, view.empezar);
		return view;
	}

	/** Plays on like a user who never bets (no mus, pass, continue) until the condition holds. */
	void playUntil(GameView view, String what, int seconds, BooleanSupplier condition) {
		until(what, seconds, () -> {
			if (condition.getAsBoolean()) return true;
			MyButton answer = view.btnnomus.getClickability() ? view.btnnomus
					: view.btnpas.getClickability() ? view.btnpas : view.btncont.getClickability() ? view.btncont : null;
			if (answer != null) {
				tap(view, answer);
				sleep(100);
			}
			return false;
		});
	}

	static View shown(Partida partida) {
		idle();
		return ((ViewGroup) partida.findViewById(android.R.id.content)).getChildAt(0);
	}

	static ShadowScreen.Screen screen(View view) {
		return ((ShadowScreen) Shadow.extract(view)).screen;
	}

	void create(SurfaceView view) {
		idle();
		created.add(view);
		for (SurfaceHolder.Callback callback : screen(view).getCallbacks()) callback.surfaceCreated(screen(view));
	}

	void destroy(SurfaceView view) {
		created.remove(view);
		for (SurfaceHolder.Callback callback : screen(view).getCallbacks()) callback.surfaceDestroyed(screen(view));
		idle();
	}

	@After
	public void leave() {
		for (SurfaceView view : new ArrayList<>(created)) destroy(view);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A real pause, for the loop threads to move on. */
	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	static void until(String what, int seconds, BooleanSupplier condition) {
		for (int i = 0; !condition.getAsBoolean(); i++) {
			if (i > seconds * 200) fail("waited in vain for " + what);
			idle();
			sleep(5);
		}
	}

	/** Waits and then checks that nothing moved on: a refused choice keeps its prompt. */
	static void stays(String what, BooleanSupplier condition) {
		sleep(400);
		if (!condition.getAsBoolean()) fail(what);
	}

	/**
	 * A finger on the view, once what is shown has been drawn: the loop threads make a button
	 * clickable a moment before they clear Game.step and draw it. GameView drops touches closer
	 * than 200 ms apart.
	 */
	void tap(View view, float x, float y) {
		sleep(Math.max(100, lastTap + 220 - System.currentTimeMillis()));
		lastTap = System.currentTimeMillis();
		MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
		view.onTouchEvent(event);
		event.recycle();
	}

	/** The label a button shows. */
	static String text(MyButton button) {
		try {
			java.lang.reflect.Field texto = MyButton.class.getDeclaredField("texto");
			texto.setAccessible(true);
			return (String) texto.get(button);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	void tap(View view, MyButton button) {
		tap(view, button.getDesXc(), button.getDesYc());
	}

	void tap(View view, Sprite sprite) {
		tap(view, sprite.getDesXc(), sprite.getDesYc());
	}
}
