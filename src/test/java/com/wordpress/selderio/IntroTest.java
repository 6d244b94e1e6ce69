/*
 * Checks the PubliView intro that Partida shows first. Normally it shows five pages, each with two
 * pictures and a text, each waiting for its Continuar, and then the game view. After a played
 * trial it shows its own text and Partida closes. Play drives the surface callbacks by hand.
 */
package com.wordpress.selderio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IntroTest extends Play {

	/** Waits out each page's pause and taps its Continuar; returns the texts shown. */
	String[] readPages(PubliView intro) {
		create(intro);
		String[] texts = new String[5];
		for (int page = 0; page < 5; page++) {
			until("Continuar on page " + (page + 1), 20, () -> intro.cont.getVisibility());
			assertTrue(intro.p1.getVisibility() && intro.p2.getVisibility() && intro.text.getVisibility());
			texts[page] = text(intro.text);
			tap(intro, intro.cont);
			// A tap must hide Continuar for the next page, or after the fifth page let the intro's
			// thread end.
			until("page " + (page + 2), 5, () -> !intro.cont.getVisibility() || !intro.thread.isAlive());
		}
		return texts;
	}

	@Test
	public void fivePagesThenTheGame() {
		Partida partida = startPartida();
		String[] texts = readPages((PubliView) shown(partida));
		assertTrue(texts[0].contains("partida de mus"));
		assertTrue(texts[4].contains("1 euro"));
		until("the game view", 5, () -> shown(partida) instanceof GameView);
		assertFalse(partida.isFinishing());
	}

	@Test
	public void leavingClosesPartida() {
		Partida partida = startPartida();
		PubliView intro = (PubliView) shown(partida);
		create(intro);
		// Destroying the surface finishes Partida with no tap at all.
		destroy(intro);
		assertTrue(partida.isFinishing());
	}

	@Test
	public void aReplacedSurfaceShowsThePagesAgain() {
		PubliView intro = (PubliView) shown(startPartida());
		create(intro);
		destroy(intro);
		create(intro);
		// A new surfaceCreated restarts the thread from the first page.
		until("the first page again", 5, () -> intro.thread.isAlive() && intro.p1.getVisibility());
	}

	@Test
	public void playedTrialShowsItsTextAndClosesWithoutTheGame() {
		// PruebaTerminada is the flag the last game of a match stores.
		saved().edit().putBoolean("PruebaTerminada", true).commit();
		Partida partida = startPartida();
		String[] texts = readPages((PubliView) shown(partida));
		assertTrue(texts[0].contains("Ya has jugado"));
		until("Partida to close", 5, partida::isFinishing);
		assertTrue(shown(partida) instanceof PubliView);
	}
}
