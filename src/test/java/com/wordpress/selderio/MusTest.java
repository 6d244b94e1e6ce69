/*
 * Plays mus rounds through the view to check the discard: Descarte needs a marked card, a marked
 * card is replaced and its cross cleared, computer seats keep only 10s and 3s, and discarding all
 * four cards runs the deck out so it is rebuilt.
 */
package com.wordpress.selderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MusTest extends Play {

	/**
	 * Counts the cards still flagged in the deck.
	 */
	static int cardsLeft() {
		int left = 0;
		for (boolean card : Game.baraja) if (card) left++;
		return left;
	}

	@Test
	public void musDiscardsMarkedCardsDealsNewOnesAndRebuildsTheDeck() {
		GameView view = startMatch(2);
		until("the mus question", 30, () -> view.btnmus.getClickability());
		tap(view, view.btnmus);
		until("Descarte", 30, () -> view.btndesc.getClickability());

		tap(view, view.btndesc);
		stays("Descarte with no card marked is refused", () -> view.btndesc.getClickability());
		int old = Game.c[0][1];
		tap(view, view.cruz2);
		assertTrue(view.cruz2.getVisibility() && Game.askForCard[0][1]);
		tap(view, view.btndesc);
		until("the new second card", 30, () -> !view.btndesc.getClickability() && view.mycard2.getVisibility());
		assertNotEquals(old, Game.c[0][1]);
		assertFalse(view.cruz2.getVisibility() || Game.askForCard[0][0] || Game.askForCard[0][2]);
		until("the next mus question", 30, () -> view.btnmus.getClickability());
		for (int seat = 1; seat < 4; seat++)
			for (int card = 0; card < 4; card++)
				if (!Game.askForCard[seat][card]) assertTrue(Game.n[seat][card] == 10 || Game.n[seat][card] == 3);

		tap(view, view.btnmus);
		until("Descarte again", 30, () -> view.btndesc.getClickability());
		tap(view, view.cruz1);
		tap(view, view.cruz2);
		tap(view, view.cruz3);
		tap(view, view.cruz4);
		tap(view, view.btndesc);
		// Asking for four new cards runs the deck out partway through the deal, so segundaVuelta
		// turns on.
		until("the deck to run out and be rebuilt", 30, () -> Game.segundaVuelta);
		until("the new cards", 30, () -> view.btnmus.getClickability() || view.btnpas.getClickability());
		// After the rebuild, nCartas matches the cards left and no card held by a seat is among
		// them.
		assertEquals(Game.nCartas, cardsLeft());
		for (int seat = 0; seat < 4; seat++)
			for (int card = 0; card < 4; card++) assertFalse(Game.baraja[Game.c[seat][card]]);
	}
}
