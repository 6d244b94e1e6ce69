/*
 * Checks the rules in Game directly, without the view: hand ranking at grande, chica, pares and
 * juego, ties settled by mano, capped points and risk, dealing and rebuilding the deck, the
 * computer players' answers to bets and mus, how GameLoopThread pays a hand, and Speaker's
 * phrases. Game keeps its state in static fields, so the setup resets the fields these rules read
 * before each test. A seeded Random keeps the computer players' choices repeatable.
 */
package com.wordpress.selderio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

	/**
	 * The goal is 40, eight reyes are on, real 31 is off and seat 0 is mano; the point and risk
	 * arrays are new, so no score carries over from another test.
	 */
	@Before
	public void rules() {
		Game.maxpuntos = 40;
		Game.mus8reyes = true;
		Game.real31flag = 0;
		Game.mano = 0;
		Game.puntos = new int[2];
		Game.risk = new int[2];
		Game.rnd = new Random(7);
	}

	/** Seat i holds the ranks hands[i] (1 as .. 10 rey), and the hand values are worked out. */
	static void hands(int[]... hands) {
		// Each hand is cloned, so one array can be passed for several seats and later edits to it
		// reach no seat.
		for (int i = 0; i < 4; i++) Game.n[i] = hands[i].clone();
		Game.updateJugadas();
		Game.setWinners();
		Game.setTengoPares();
		Game.setTengoJuego();
	}

	@Test
	public void grandeAndChicaCountTresesAsReyesAndDosesAsAsesWithEightReyes() {
		// With eight reyes, seat 1's treses make two reyes against seat 0's one, and seat 2's dos
		// and as make two ases with 4 and 5 under seat 3's 6 and 7. Without eight reyes, seat 0
		// holds the only rey and seat 3's two ases beat seat 2's one.
		hands(new int[] {10, 9, 9, 4}, new int[] {3, 3, 5, 6}, new int[] {1, 2, 4, 5}, new int[] {1, 1, 7, 6});
		assertEquals(1, Game.ganadorGrande);
		assertEquals(2, Game.ganadorChica);
		Game.mus8reyes = false;
		hands(new int[] {10, 9, 9, 4}, new int[] {3, 3, 5, 6}, new int[] {1, 2, 4, 5}, new int[] {1, 1, 7, 6});
		assertEquals(0, Game.ganadorGrande);
		assertEquals(3, Game.ganadorChica);
	}

	@Test
	public void withoutReyesOrAsesGrandeAndChicaGoCardByCard() {
		Game.mus8reyes = false;
		// 9 7 5 2 beats 9 7 4 1 at grande, and 2 4 5 7 beats 2 4 6 10 at chica, whatever the order in hand
		hands(new int[] {9, 7, 4, 1}, new int[] {9, 7, 2, 5}, new int[] {6, 5, 4, 2}, new int[] {1, 1, 2, 4});
		assertEquals(1, Game.ganadorGrande);
		hands(new int[] {2, 4, 6, 10}, new int[] {2, 4, 7, 5}, new int[] {7, 8, 9, 9}, new int[] {3, 4, 5, 6});
		assertEquals(1, Game.ganadorChica);
	}

	@Test
	public void manoAndThenTheSeatsAfterItWinEqualHands() {
		// With mano at seat 2, four equal hands give seat 2 both grande and pares.
		Game.mano = 2;
		int[] same = {10, 7, 5, 4};
		hands(same, same, same, same);
		assertEquals(2, Game.ganadorGrande);
		assertEquals(2, Game.ganadorPares);
		Game.mano = 3;
		// With mano at seat 3, seats 3, 0 and 1 tie and seat 3 wins. Seat 0 still scores above
		// seat 1 with the same cards, so the order after mano is already part of the values.
		hands(same, same, new int[] {9, 7, 5, 4}, same);
		assertEquals(3, Game.ganadorGrande);
		assertTrue(Game.vgrande[0] > Game.vgrande[1]);
	}

	@Test
	public void paresRankDuplesOverMediasOverAPair() {
		// Seat 2's two pairs beat seat 1's three fours, which in turn beat seat 0's pair of reyes;
		// seat 3 holds no pair.
		hands(new int[] {10, 10, 1, 5}, new int[] {4, 4, 4, 6}, new int[] {5, 5, 6, 6}, new int[] {1, 4, 5, 6});
		assertEquals(2, Game.ganadorPares);
		assertTrue(Game.vpares[1] > Game.vpares[0]);
		assertArrayEquals(new boolean[] {true, true, true, false}, Game.tengoPares);
		// with 8 reyes a tres and a rey pair up, and so do a dos and an as
		hands(new int[] {3, 10, 1, 2}, new int[] {10, 10, 10, 9}, new int[] {7, 7, 5, 4}, new int[] {9, 8, 7, 6});
		assertEquals(0, Game.ganadorPares);
		assertTrue(Game.vpares[1] > Game.vpares[2]);
		assertFalse(Game.tengoPares[3]);
	}

	@Test
	public void juegoRanksThirtyOneThenThirtyTwoThenFortyDownAndPuntoWithoutJuego() {
		// The sums are 34, 31, 40 and 32: seat 1's 31 wins, 32 comes next, and 40 outranks 34.
		hands(new int[] {10, 10, 10, 4}, new int[] {10, 10, 10, 1}, new int[] {10, 10, 10, 10}, new int[] {10, 10, 7, 5});
		assertEquals(1, Game.ganadorJuego);
		assertTrue(Game.vjuego[1] > 92000);
		assertTrue(Game.vjuego[3] > Game.vjuego[2] && Game.vjuego[2] > Game.vjuego[0]);
		assertArrayEquals(new boolean[] {true, true, true, true}, Game.tengoJuego);
		// 30 is the best punto; with 8 reyes a tres is worth ten and a dos one
		hands(new int[] {10, 10, 7, 2}, new int[] {10, 3, 5, 5}, new int[] {4, 4, 5, 6}, new int[] {10, 10, 2, 1});
		assertEquals(1, Game.ganadorJuego);
		assertArrayEquals(new boolean[] {false, false, false, false}, Game.tengoJuego);
		assertTrue(Game.vjuego[0] > Game.vjuego[3] && Game.vjuego[3] > Game.vjuego[2]);
	}

	@Test
	public void realThirtyOneOnlyWithItsFlagAndCard() {
		// Seat 0 is mano and wins a tie of plain 31s. Seat 2's hand beats it only with real31flag
		// 1, or with 3 once eight reyes are off.
		int[] real = {7, 7, 7, 8};
		int[] plain = {10, 10, 10, 1};
		hands(plain, plain, real, plain);
		assertEquals(0, Game.ganadorJuego);
		Game.real31flag = 1;
		hands(plain, plain, real, plain);
		assertEquals(2, Game.ganadorJuego);
		Game.real31flag = 2;
		hands(plain, plain, real, plain);
		assertEquals(0, Game.ganadorJuego);
		Game.mus8reyes = false;
		Game.real31flag = 3;
		hands(plain, plain, real, plain);
		assertEquals(2, Game.ganadorJuego);
	}

	@Test
	public void pointsStopAtTheGoalAndRiskCountsTheLastFive() {
		// 37 of 40 gives team 0 a risk of 2, the points past 35, and 20 gives team 1 none. Adding
		// 9 more caps the score at 40 and the risk at 5.
		Game.addPuntos(0, 37);
		Game.addPuntos(1, 20);
		assertArrayEquals(new int[] {2, 0}, Game.risk);
		assertFalse(Game.endOfGame());
		Game.addPuntos(0, 9);
		assertArrayEquals(new int[] {40, 20}, Game.puntos);
		assertArrayEquals(new int[] {5, 0}, Game.risk);
		assertTrue(Game.endOfGame());
		Game.renewGame();
		assertArrayEquals(new int[] {0, 0}, Game.puntos);
	}

	@Test
	public void dealingNeverRepeatsACardAndTheDeckIsRebuiltWithoutTheTableOnes() {
		Game.nuevaBaraja();
		for (int seat = 0; seat < 4; seat++)
			for (int card = 0; card < 4; card++) Game.reparteCarta(seat, card);
		// The onTable flags mark each id as it is seen, so any id dealt twice fails the first
		// assertion.
		Game.setCartasDeMesa();
		boolean[] onTable = new boolean[40];
		for (int seat = 0; seat < 4; seat++)
			for (int card = 0; card < 4; card++) {
				assertFalse(onTable[Game.c[seat][card]]);
				onTable[Game.c[seat][card]] = true;
				assertEquals(Game.c[seat][card] % 10 + 1, Game.n[seat][card]);
			}
		// Forty cards less the sixteen on the table leave 24 deals. dealt % 4 walks the seats and
		// dealt / 4 % 4 the slots, so later deals overwrite earlier ones.
		int dealt = 0;
		while (!Game.findeBaraja()) {
			Game.reparteCarta(dealt % 4, dealt / 4 % 4);
			assertFalse(onTable[Game.c[dealt % 4][dealt / 4 % 4]]);
			dealt++;
		}
		assertEquals(24, dealt);
		// the hands now hold sixteen cards from after the table; all 32 are out of the new deck
		assertEquals(8, Game.nCartas);
		for (int card = 0; card < 40; card++) {
			boolean held = onTable[card];
			for (int seat = 0; seat < 4; seat++)
				for (int slot = 0; slot < 4; slot++) held |= Game.c[seat][slot] == card;
			// An id must be in the deck exactly when neither the table nor a hand holds it, so the
			// two flags must differ.
			assertNotEquals(held, Game.baraja[card]);
		}
	}

	@Test
	public void computersNeverAcceptWithNoBetAndOnlyAcceptOrPassAnOrdago() {
		// Over 400 rounds this varies mano, cutter, vuelta, both scores and the gamer arrays of
		// seats 1 to 3, then asks every computer seat about every lance, once with no bet and once
		// at an órdago.
		for (int round = 0; round < 400; round++) {
			int[][] cards = new int[4][4];
			for (int[] hand : cards)
				for (int card = 0; card < 4; card++) hand[card] = 1 + Game.rnd.nextInt(10);
			Game.mano = round % 4;
			Game.cutter = round / 4 % 4;
			Game.vuelta = round % 3;
			Game.puntos = new int[] {round % 41, round * 7 % 41};
			// Adding zero keeps the scores just set but passes them through addPuntos, which the
			// points test shows also sets risk.
			Game.addPuntos(0, 0);
			for (int seat = 1; seat < 4; seat++) Game.gamer[seat] = new int[] {8 + round % 5, 9 + round % 4, 10, 8 + round % 5};
			hands(cards);
			for (int bet : new int[] {0, Game.maxpuntos}) {
				Game.apuestaGrande = Game.apuestaChica = Game.apuestaPares = Game.apuestaJuego = bet;
				Game.apuestaAnterior = bet == 0 ? 1 : 5;
				Game.nApuestas = new int[4];
				for (int seat = 1; seat < 4; seat++) {
					int[] answers = {Game.enviteGrande(seat), Game.enviteChica(seat), Game.envitePares(seat),
							Game.enviteJuego(seat), Game.envitePunto(seat)};
					for (int answer : answers) {
						// Answer 0 is quiero, which is wrong when nothing is bet; over an órdago
						// only 0 and -1 pass, and any other code is reported as a raise.
						if (bet == 0) assertNotEquals("quiero with no bet", 0, answer);
						else assertTrue("raise over an órdago: " + answer, answer == 0 || answer == -1);
					}
				}
			}
		}
	}

	@Test
	public void computersKeepReyesAndCutWithFourReyes() {
		// With eight reyes, seat 0 keeps 10 and 3 and asks for the 9 and the as, two cards in all.
		hands(new int[] {10, 3, 9, 1}, new int[] {10, 10, 10, 10}, new int[] {9, 9, 9, 9}, new int[] {3, 3, 3, 3});
		Game.descarteMus(0);
		assertArrayEquals(new boolean[] {false, false, true, true}, Game.askForCard[0]);
		assertEquals(2, Game.nCardsAsked(0));
		// Every computer seat gets the same gamer array, so only the cards change the mus answer.
		for (int seat = 1; seat < 4; seat++) Game.gamer[seat] = new int[] {10, 10, 10, 10};
		Game.quieroMus(1);
		assertFalse(Game.quererMus);
		Game.quieroMus(3);
		assertFalse(Game.quererMus);
		Game.mus8reyes = false;
		// Without eight reyes, seat 0 keeps 10 and 9 and asks for the 3 and the as.
		hands(new int[] {10, 3, 9, 1}, new int[] {10, 9, 10, 9}, new int[] {9, 9, 9, 9}, new int[] {3, 3, 3, 3});
		Game.descarteMus(0);
		assertArrayEquals(new boolean[] {false, true, false, true}, Game.askForCard[0]);
		Game.quieroMus(1);
		assertFalse(Game.quererMus);
	}

	@Test
	public void recuentoPaysEachLanceAndBonusToItsWinnersUntilTheGameIsWon() {
		hands(new int[] {10, 10, 10, 1}, new int[] {1, 1, 4, 5}, new int[] {4, 5, 6, 7}, new int[] {8, 9, 9, 4});
		GameLoopThread loop = new GameLoopThread(null);
		Game.apuestaGrande = 1;
		Game.apuestaChica = 2;
		Game.apuestaPares = 0;
		Game.apuestaJuego = 5;
		loop.recuento();
		// grande 1, pares bonus 2 for medias, juego bet 5 and 3 for 31; chica 2 for the rivals
		assertArrayEquals(new int[] {11, 2}, Game.puntos);
		// From 39, team 0's first payment reaches 40 and the score stops there; the rivals' chica
		// of 2 is never paid.
		Game.puntos = new int[] {39, 0};
		Game.apuestaGrande = 1;
		Game.apuestaChica = 2;
		loop.recuento();
		assertArrayEquals(new int[] {40, 0}, Game.puntos);

		Game.puntos = new int[] {0, 0};
		// With ordagoFlag 2 the full 40 goes to team 1, the side whose seat 1 wins chica with
		// these hands.
		Game.ordagoFlag = 2;
		loop.solveOrdago();
		assertArrayEquals(new int[] {0, 40}, Game.puntos);
	}

	@Test
	public void everyPlayTypeHasTenPhrasesAndOthersNone() {
		for (int x = 0; x < 10; x++) {
			final int variant = x;
			// This Random's nextInt always returns the variant, so the ten passes reach phrase x
			// of every type from 0 to 50.
			Game.rnd = new Random() {
				@Override
				public int nextInt(int bound) {
					return variant;
				}
			};
			for (int type = 0; type <= 50; type++) assertFalse(type + "/" + x, Speaker.getPhrase(type).isEmpty());
			assertEquals("", Speaker.getPhrase(-1));
			assertEquals("", Speaker.getPhrase(51));
		}
		// Phrase 22 carries the amount held in Game.apuesta.
		Game.apuesta = 7;
		assertEquals("Apuesto 7", Speaker.getPhrase(22));
		assertTrue(Speaker.getPhrase(1).matches("No hay Mus|Corto el Mus"));
	}
}
