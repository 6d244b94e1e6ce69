/*
 * Drives a match through the real view and loop threads to check betting: the arrows move a bet
 * between its bounds, Quiero is refused when nothing is bet, and a raise over an órdago is refused
 * while accepting it ends the hand. Each test taps buttons through Play and then polls the static
 * Game fields until the loop threads reach the expected state.
 */
package com.wordpress.selderio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BetTest extends Play {

	/**
	 * Reads the bet standing in whichever lance Game.marcadorFlag names, so a test can watch the
	 * lance being asked without knowing which one it is.
	 */
	static int standing() {
		switch (Game.marcadorFlag) {
			case 1: return Game.apuestaGrande;
			case 2: return Game.apuestaChica;
			case 3: return Game.apuestaPares;
			default: return Game.apuestaJuego;
		}
	}

	@Test
	public void apuestoWithTheArrowsWithinBoundsAndQuieroWithNoBetRefused() {
		GameView view = startMatch(4);
		playUntil(view, "a bet question with no bet standing", 60, () -> view.btnqui.getClickability() && standing() == 0);
		// The lance is kept so the last wait can check that the bet of 3 landed in this same
		// lance.
		int lance = Game.marcadorFlag;
		tap(view, view.btnqui);
		stays("Quiero with no bet is refused", () -> view.btnqui.getClickability());

		// btnaup is the left arrow, which lowers the bet; btnadn the right one, which raises it
		for (int i = 0; i < 4; i++) tap(view, view.btnaup);
		// Four lowering taps must leave the label at Apuesto 2, so the bet cannot go below 2.
		until("Apuesto 2", 2, () -> text(view.btnapu).equals("Apuesto 2"));
		for (int i = 0; i < 38; i++) tap(view, view.btnadn);
		assertEquals(Game.maxpuntos - 1, Game.miniapuesta);
		// The ceiling is the goal less one, 39 when the goal is 40; from there 36 lowering taps
		// leave 3, the bet the last wait expects.
		for (int i = 0; i < 36; i++) tap(view, view.btnaup);
		tap(view, view.btnapu);
		until("the bet of 3", 10, () -> standing() == 3 && Game.marcadorFlag == lance);
	}

	@Test
	public void raiseOverOrdagoRefusedAndAcceptedOrdagoEndsTheHand() {
		// Team 0 is one point from the goal, with seat 1 as mano.
		save(39, 0, 0, 0, 1);
		GameView view = startMatch(3);
		playUntil(view, "the first bet question", 60, () -> view.btnqui.getClickability());
		// one point from the game, any bet of the rivals is an órdago
		assertEquals(Game.maxpuntos, standing());
		tap(view, view.btnenv);
		// The raise tap must leave the question open; the Quiero tap that follows then settles the
		// órdago.
		stays("a raise over an órdago is refused", () -> view.btnqui.getClickability());
		tap(view, view.btnqui);
		until("the end of the hand", 30, () -> view.btncont.getClickability());
		assertEquals(1, Game.ordagoFlag);
		assertEquals(Game.maxpuntos, Game.puntos[Game.ganadorGrande % 2]);
		assertEquals(1, Game.juegos[0] + Game.juegos[1]);
	}
}
