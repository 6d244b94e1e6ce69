/*
 * Checks the loading screen GameView draws before a match: a bar across the screen, settings lines
 * under it, and a Continuar that starts the match, also after the surface is replaced. Positions
 * are worked out from the view's size and Game.textscale, and pixels are read from the bitmap
 * ShadowScreen draws on.
 */
package com.wordpress.selderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;

public class LoadingTest extends Play {

	/**
	 * True when any pixel in the middle half of the row, in the five rows just above y, differs
	 * from 0xFF286B40.
	 */
	static boolean inked(Bitmap screen, int y) {
		for (int x = screen.getWidth() / 4; x < screen.getWidth() * 3 / 4; x++)
			for (int dy = 1; dy < 6; dy++)
				if (screen.getPixel(x, y - dy) != 0xFF286B40) return true;
		return false;
	}

	@Test
	public void barReachesElevenOfElevenWithTheSettingsAndContinuarStartsTheMatch() {
		GameView view = loadGame(1);
		Bitmap screen = screen(view).bitmap;
		int w = view.getWidth(), h = view.getHeight();
		float top = 7f * view.mini1.getModifHeight() / 6 + 20 * Game.textscale;
		// Both ends of the bar, a tenth in from each side, must hold the bar's colour, so the bar
		// is full.
		assertEquals(0xFFFF0000, screen.getPixel(w / 10 + 4, (int) (top + h / 20)));
		assertEquals(0xFFFF0000, screen.getPixel(9 * w / 10 - 4, (int) (top + h / 20)));
		// Fourteen rows share the space from the bar down to five sixths of the height; rows 3, 6,
		// 9 and 12 must carry ink.
		float rows = (5 * h / 6 - top - h / 10) / 14;
		for (int line = 3; line <= 12; line += 3)
			assertTrue("settings line " + line / 3, inked(screen, (int) (top + h / 10 + line * rows)));
		assertFalse(view.marcador.getVisibility());

		tap(view, view.empezar);
		until("the first card dealt", 10, () -> view.mycard1.getVisibility());
		assertFalse(view.empezar.getVisibility());
		assertTrue(view.marcador.getVisibility());
	}

	@Test
	public void aReplacedSurfaceLoadsTheGameAgain() {
		GameView view = loadGame(1);
		destroy(view);
		create(view);
		until("the loading screen again", 30, () -> view.gameLoaded && view.empezar.getClickability());
	}
}
