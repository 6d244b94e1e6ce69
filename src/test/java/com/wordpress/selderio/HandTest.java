/*
 * Plays whole hands through the view, passing every bet, and checks what the end of a hand brings:
 * the points paid, the score band and the statistics screens, the match saved in PartidaPrevia,
 * and a last game that ends the match and closes Partida. The expected score is built from Game's
 * winners and bets once the cards are shown, before the hand is paid.
 */
package com.wordpress.selderio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HandTest extends Play {

	/**
	 * A vpares value above 50000 pays 3 and one above 20000 pays 2; any other pair pays 1, so a
	 * value of 30000 pays 2.
	 */
	static int paresBonus(int seat) {
		return !Game.tengoPares[seat] ? 0 : Game.vpares[seat] > 50000 ? 3 : Game.vpares[seat] > 20000 ? 2 : 1;
	}

	/**
	 * A juego above 92000, the range of the 31 hands in the ranking test, pays 3, and any other
	 * juego pays 2.
	 */
	static int juegoBonus(int seat) {
		return !Game.tengoJuego[seat] ? 0 : Game.vjuego[seat] > 92000 ? 3 : 2;
	}

	@Test
	public void recuentoPaysBetsAndBonusesToTheWinnersAndTheBandShowsThem() {
		GameView view = startMatch(1);
		playUntil(view, "the cards shown", 60, () -> view.smallcard00.getVisibility());
		int[] expected = Game.puntos.clone();
		expected[Game.ganadorGrande % 2] += Game.apuestaGrande;
		expected[Game.ganadorChica % 2] += Game.apuestaChica;
		// Pares pays the bet plus the bonus of the winner and of the winner's partner, two seats
		// on.
		expected[Game.ganadorPares % 2] += Game.apuestaPares + paresBonus(Game.ganadorPares) + paresBonus((Game.ganadorPares + 2) % 4);
		// When the winner holds no juego the lance went to punto, which pays 1.
		int juego = Game.tengoJuego[Game.ganadorJuego] ? juegoBonus(Game.ganadorJuego) : 1;
		expected[Game.ganadorJuego % 2] += Game.apuestaJuego + juego + juegoBonus((Game.ganadorJuego + 2) % 4);
		assertEquals(0, Game.ordagoFlag);

		until("the end of the hand", 30, () -> view.btncont.getClickability());
		assertArrayEquals(expected, Game.puntos);
		assertTrue(view.marcador.getVisibility());
		// Once the band is drawn, a pixel near the bottom edge, a third of the way across, must be
		// opaque black.
		assertEquals(0xFF000000, screen(view).bitmap.getPixel(view.getWidth() / 3 + 4, view.getHeight() - 2));
	}

	@Test
	public void handIsSavedAndStatisticsStepThroughThePlayersAndGoBack() {
		GameView view = startMatch(1);
		playUntil(view, "the end of the hand", 60, () -> view.btnstad.getClickability());
		assertTrue(saved().getBoolean("ExistePartida", false));
		assertEquals(Game.puntos[1], saved().getInt("puntos1", -1));
		assertEquals(Game.mano, saved().getInt("mano", -1));
		// After this first hand the saved round reads 1.
		assertEquals(1, saved().getInt("ronda", 0));

		tap(view, view.btnstad);
		until("the statistics", 10, () -> view.btnstcn.getClickability() && view.facestad00.getVisibility());
		assertFalse(view.marcador.getVisibility());
		tap(view, view.btnstdn);
		until("the second player", 5, () -> view.facestad01.getVisibility() && !view.facestad00.getVisibility());
		// From the second player, two taps on btnstup land on stadplayer 3.
		tap(view, view.btnstup);
		tap(view, view.btnstup);
		until("the fourth player", 5, () -> view.facestad03.getVisibility() && Game.stadplayer == 3);
		tap(view, view.btnstcn);
		until("the score band again", 10, () -> view.marcador.getVisibility() && !view.facestad03.getVisibility());
		until("the next hand's cards", 30, () -> view.mycard1.getVisibility());
	}

	@Test
	public void savedMatchCarriesOn() {
		// Score 12 to 7, games 1 to 2 and mano at seat 2 must all be restored before play starts.
		save(12, 7, 1, 2, 2);
		GameView view = startMatch(5);
		until("the first card dealt", 10, () -> view.mycard1.getVisibility());
		assertArrayEquals(new int[] {12, 7}, Game.puntos);
		assertArrayEquals(new int[] {1, 2}, Game.juegos);
		assertEquals(2, Game.mano);
	}

	@Test
	public void lastGameWonEndsTheMatchMarksTheTrialAndClosesPartida() {
		// Both teams stand at 39 with two games each, so the game this hand decides makes five.
		save(39, 39, 2, 2, 0);
		GameView view = startMatch(6);
		Partida partida = (Partida) view.getContext();
		playUntil(view, "the match's end", 60, () -> Game.juegos[0] + Game.juegos[1] == 5 && view.btncont.getClickability());
		assertTrue(saved().getBoolean("PruebaTerminada", false));
		tap(view, view.btncont);
		// Continuar after the last game closes Partida and clears ExistePartida.
		until("Partida to close", 10, partida::isFinishing);
		assertFalse(saved().getBoolean("ExistePartida", true));
	}
}
