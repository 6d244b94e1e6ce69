/*
 * Holds the whole state of a four-seat card game in static fields, together with the routines that
 * deal cards, score hands and choose automatic decisions. reparteCarta draws card ids 0..39 from
 * baraja into c and keeps their rank 1..10 in n. updateJugadas turns each hand into one comparable
 * number per lance: vgrande, vchica, vpares and vjuego. setWinners, setTengoPares and
 * setTengoJuego read those numbers. quieroMus, descarteMus and the envite methods then combine the
 * scores with gamer, the points, risk and a random draw to pick an action. Teams follow seat
 * parity, so seats 0 and 2 score in puntos[0] and seats 1 and 3 in puntos[1].
 */
package com.wordpress.selderio;

import java.util.Random;

public class Game {
	/**
	 * Shared counters and settings. speed, maxpuntos and maxjuegos are read and written through
	 * the accessors below. vuelta raises several decision thresholds and is reset by renewLap.
	 * real31flag 0 turns off the 150000 juego score in updateJugadas; 1, 2 or 3 choose which
	 * fourth card qualifies for it.
	 */
	static int ronda, nCartas, vuelta, aux1, aux2, aux3, aux4, manoJuego, manoPares, ultiPares, ultiJuego, speed = 4, maxpuntos = 40, maxjuegos = 3, background, textscale, real31flag = 0, torneofase;
	
	/**
	 * c holds each seat's four card ids (0..39, indexed by seat then slot), and n holds the
	 * matching rank c % 10 + 1 in 1..10. reparteCarta writes both together, and every counting and
	 * scoring method reads only n.
	 */
	static int[][] c = new int[4][4], n = new int[4][4], bc = new int[4][4]; 
	
	/**
	 * Per-seat tallies that renewMatch zeroes at the start of each match.
	 */
	static int[] bestjugada = new int[4], sumjugada = new int[4], ncortes = new int[4], tornplayer = new int[14];
	
	static boolean[] displayer = new boolean[13];
	
	/**
	 * Display names indexed by seat 0..3.
	 */
	static String[] stadnames = new String[]{"Jugador", "Rival 1", "Compañero", "Rival 2"};
	
	/**
	 * baraja[k] is true while card id k can still be dealt. nuevaBaraja sets all 40 entries;
	 * reparteCarta clears the id it deals and decrements nCartas to match.
	 */
	static boolean[] baraja = new boolean[40];
	
	/**
	 * musCorrido is set true by renewMatch. ganadorParesFijado tells enviteJuego that ganadorPares
	 * is settled and may be counted toward the own team's points.
	 */
	static boolean  musCorrido, step, microstep, ministep, ganadorParesFijado, torneo, winner;
	
	/**
	 * mus8reyes switches the variant in which treses count as reyes and doses as ases. It affects
	 * nreyes, nases, updateJugadas, descarteMus and the pares thresholds of the envite methods.
	 */
	static boolean segundaVuelta = false, mus8reyes = false;
	
	/**
	 * askForCard[seat][slot] marks the cards a seat wants replaced. descarteMus fills one seat's
	 * row, and renewLap sets every entry to true.
	 */
	static boolean[][] askForCard = new boolean[4][4];
	
	/**
	 * quererMus is the output of quieroMus.
	 */
	static boolean quererMus = true, partidaterminada, partidaprevia, gamestep, torneoprevio;
	
	/**
	 * Scores written by updateJugadas, where higher is better in each lance. cartasDeMesa is a
	 * flat 16-entry copy of c made by setCartasDeMesa, indexed 4 * seat + slot.
	 */
	static int[] vgrande = new int[4], vchica = new int[4], vpares = new int[4], vjuego = new int[4], cartasDeMesa = new int[16];
	
	/**
	 * These hold the current bet per lance. The envite methods treat a bet equal to maxpuntos as
	 * the all-in. The ganador fields are seat indices set by setWinners. apuestaAnterior is added
	 * to the opponents' points in the envite overrides to test whether they would reach the goal.
	 */
	static int apuestaGrande = 0, apuestaChica = 0, apuestaPares = 0, apuestaJuego = 0, ganadorGrande = 0, ganadorChica = 0, ganadorPares = 0, ganadorJuego = 0, apuestaAnterior = 0, apuesta = 0, miniapuesta = 2, apostador = 0, marcadorFlag = 0;
	
	/**
	 * Filled by setTengoPares (vpares above 5000) and by setTengoJuego (vjuego above 30000).
	 */
	static boolean[] tengoPares = new boolean[4], tengoJuego = new boolean[4];
	
	/**
	 * When a seat's entry is above 1, the envite methods turn a pass (-1) into an accept (0).
	 */
	static int[] nApuestas = new int[4];
	
	/**
	 * Seat of the mano. Every score adds the tiebreak 3 - (4 - mano + i) % 4, which gives the mano
	 * 3, the next seat 2, then 1 and 0. Example: mano 3 and seat 0 give 3 - 1 = 2.
	 */
	static int mano = 3;
	
	static int[][] gamer = new int[4][4]; // Agresividad de cada jugador en cada lance:
	/* 0: grande
	 * 1: chica
	 * 2: pares
	 * 3: juego
	*/
	
	static int[] comgrande = new int[]{11, 12, 10, 9, 11, 8, 11, 11, 0, 8, 12, 10, 12};
	
	/**
	 * comgrande above and these three tables are indexed by com. Entry 8 is 0 in all four, which
	 * gives a weight of -10 in quieroMus.
	 */
	static int[] comchica = new int[]{9, 10, 11, 12, 11, 10, 8, 10, 0, 12, 8, 10, 12};
	
	static int[] compares = new int[]{10, 9, 11, 11, 11, 12, 10, 8, 0, 10, 11, 10, 12};
	
	static int[] comjuego = new int[]{10, 9, 8, 9, 11, 10, 12, 11, 0, 11, 10, 12, 12};
	
	/**
	 * risk[team] is max(puntos[team] + 5 - maxpuntos, 0), recomputed by addPuntos. It stays 0
	 * until a team is within 4 points of the goal, then runs 1..5. With maxpuntos 40, a team on 37
	 * points has risk 2.
	 */
	static int[] risk = new int[2], juegos = new int[2], puntos = new int[2];
	
	/**
	 * cutter is a seat index that the envite methods compare with j through cc = (8 - cutter - j)
	 * % 2. cc is 0 when both share parity, and so a team, and 1 otherwise.
	 */
	static int ordagoFlag = 0, cutter = 0;
	
	// Statistics screen: stadplayer is the player shown (0..3), var2 counts down the faces'
	// blink. A clicked selector stores its slot in var2.
	static int stadplayer, var2;
	
	static int[] com = new int[4]; // Tipo de cada jugador: índice en comgrande, comchica, compares y comjuego
		
	/**
	 * Seeded from the clock, so runs are not repeatable. Every random draw in dealing and
	 * decisions in this class comes from this one generator.
	 */
	static Random rnd = new Random(System.currentTimeMillis());
	
	public static int getSpeed() {
		return speed;
	}

	public static void setSpeed(int speed) {
		Game.speed = speed;
	}
	
	public static int getMaxpuntos(){
		return maxpuntos;
	}
	
	public static void setMaxpuntos(int valor){
		maxpuntos = valor;
	}
	
	public static int getMaxjuegos(){
		return maxjuegos;
	}
	
	public static void setMaxjuegos(int valor){
		maxjuegos = valor;
	}
	
	/**
	 * Returns the card id 0..39 held by seat i in slot j, not its rank.
	 */
	public static int getc(int i, int j){
		return c[i][j];
	}
	
	/**
	 * addPuntos caps points at maxpuntos, so this is true exactly when one team has reached the
	 * cap.
	 */
	public static boolean endOfGame(){
		return puntos[0] >= maxpuntos || puntos[1] >= maxpuntos;
	}
	
	public static boolean endOfMatch(){
		return juegos[0] >= maxjuegos || juegos[1] >= maxjuegos;
	}
	
	/**
	 * Adds points capped at maxpuntos, then refreshes both teams' risk from the new totals. The
	 * cap is what lets renewGame test for the goal with ==.
	 */
	public static void addPuntos(int equipo, int pts){
		puntos[equipo] = basic.min(puntos[equipo] + pts, maxpuntos);
		risk[0] = basic.max(puntos[0] + 5 - maxpuntos, 0);
		risk[1] = basic.max(puntos[1] + 5 - maxpuntos, 0);
	}
	
	/**
	 * Copies the current hands into cartasDeMesa so that findeBaraja can keep those ids out of a
	 * rebuilt deck.
	 */
	public static void setCartasDeMesa(){
		for (int i = 0; i < 4; i++)for(int j = 0; j < 4; j++)cartasDeMesa[4 * i + j] = c[i][j];
	}
	
	/**
	 * Picks the highest score in each lance, with ties kept by the lower seat. updateJugadas adds
	 * a different position tiebreak for each seat, so equal hands never tie.
	 */
	public static void setWinners(){
		ganadorGrande = 0;
		ganadorChica = 0;
		ganadorPares = 0;
		ganadorJuego = 0;
		for (int i = 1; i < 4; i++){
			if (vgrande[i] > vgrande[ganadorGrande])ganadorGrande = i;
			if (vchica[i] > vchica[ganadorChica])ganadorChica = i;
			if (vpares[i] > vpares[ganadorPares])ganadorPares = i;
			if (vjuego[i] > vjuego[ganadorJuego])ganadorJuego = i;
		}
	}
	
	/**
	 * Resets the per-hand bets and flags, starts a full deck and marks all four cards of every
	 * seat for replacement.
	 */
	public static void renewLap(){
		apuestaGrande = 0;
		apuestaChica = 0;
		apuestaPares = 0;
		apuestaJuego = 0;
		marcadorFlag = 0;
		ordagoFlag = 0;
		vuelta = 0;
		segundaVuelta = false;
		nuevaBaraja();
		setAskForCards(true);	
	}
	
	/**
	 * Points reset only when a team sits exactly at maxpuntos, which addPuntos guarantees once a
	 * game is over. The loop reloads aggression for seats 1 to 3 from their com type; seat 0's
	 * gamer row is not set here.
	 */
	public static void renewGame(){
		if (puntos[0] == maxpuntos || puntos[1] == maxpuntos){
			puntos[0] = 0;
			puntos[1] = 0;
			risk[0] = 0;
			risk[1] = 0;
		}
		
		for (int i = 1; i <= 3; i++){
			gamer[i][0] = comgrande[com[i]];
			gamer[i][1] = comchica[com[i]];
			gamer[i][2] = compares[com[i]];
			gamer[i][3] = comjuego[com[i]];
		}	
	}
	
	/**
	 * Starts a match: scores, tallies and risk go to zero, and mano becomes a random seat 0..3.
	 */
	public static void renewMatch(){
		juegos[0] = 0;
		juegos[1] = 0;
		puntos[0] = 0;
		puntos[1] = 0;
		ronda = 0;
		for (int j = 0; j < 4; j++){
			bestjugada[j] = 0;
			sumjugada[j] = 0;
			ncortes[j] = 0;
		}
		risk[0] = 0;
		risk[1] = 0;
		musCorrido = true;
		mano = rnd.nextInt(4);
	}
	
	public static void nuevaBaraja(){
		for (int i = 0; i < 40; i++)baraja[i] = true;
		nCartas = 40;
	}
	
	/**
	 * Draws random ids until it hits one still in baraja, so the deck must hold a card: with
	 * nCartas 0 the loop never ends. Example: id 27 gives rank 27 % 10 + 1 = 8.
	 */
	public static void reparteCarta(int jugador, int carta){
		do {
			c[jugador][carta] = rnd.nextInt(40);
		} while (baraja[c[jugador][carta]] == false);
		
		baraja[c[jugador][carta]] = false;			
		n[jugador][carta] = c[jugador][carta] % 10 + 1;
		
		nCartas = nCartas - 1;
	}
	
	/**
	 * Acts only when the deck is empty. It rebuilds the deck without the ids in cartasDeMesa and
	 * without any card now in a hand, and returns true only when it rebuilt.
	 */
	public static boolean findeBaraja(){
		boolean m = false;
		if (nCartas == 0){
		
			nuevaBaraja();
			
			for (int i = 0; i < 16; i++){ // Quitar las cartas sobre la mesa:
				// Each of the 16 entries decrements nCartas, so the count holds when the copy
				// contains 16 distinct ids.
				baraja[cartasDeMesa[i]] = false;
				nCartas = nCartas - 1;
			}
			// The baraja check keeps a card that is both in the copy and in a hand from being
			// counted twice.
			for (int i = 0; i < 4; i++)for(int j = 0; j < 4; j++)if(baraja[c[i][j]]){ // Quitar las cartas en manos de los jugadores:
				baraja[c[i][j]] = false;
				nCartas = nCartas - 1;
			}
			m = true; // Baraja recalculada
		}
		return m;
	}
	
	public static void setAskForCards(boolean valor){
		for (int i = 0; i < 4; i++)for(int j = 0; j < 4; j++)askForCard[i][j] = valor;	
	}
	
	public static int nreyes(int jugador){ // Número de reyes (con 8 reyes también cuentan los treses)
		int m = 0;
		for (int i = 0; i < 4; i++){
			if (n[jugador][i] == 10)m++;
			if (n[jugador][i] == 3 && mus8reyes)m++;
		}	
		return m;
	}
	
	/**
	 * Each counter below scans the four ranks in n for one value. Only nreyes and nases also count
	 * the 8 reyes substitutes.
	 */
	public static int ncaballos(int jugador){
		int m = 0;
		for (int i = 0; i < 4; i++){
			if (n[jugador][i] == 9)m++;
		}	
		return m;
	}
	
	public static int nsotas(int jugador){
		int m = 0;
		for (int i = 0; i < 4; i++){
			if (n[jugador][i] == 8)m++;
		}	
		return m;
	}
	
	public static int nsietes(int jugador){
		int m = 0;
		for (int i = 0; i < 4; i++){
			if (n[jugador][i] == 7)m++;
		}	
		return m;
	}
	
	public static int nseis(int jugador){
		int m = 0;
		for (int i = 0; i < 4; i++){
			if (n[jugador][i] == 6)m++;
		}	
		return m;
	}
	
	public static int ncincos(int jugador){
		int m = 0;
		for (int i = 0; i < 4; i++){
			if (n[jugador][i] == 5)m++;
		}	
		return m;
	}
	
	public static int ncuatros(int jugador){
		int m = 0;
		for (int i = 0; i < 4; i++){
			if (n[jugador][i] == 4)m++;
		}	
		return m;
	}
	
	public static int ntres(int jugador){
		int m = 0;
		for (int i = 0; i < 4; i++){
			if (n[jugador][i] == 3)m++;
		}	
		return m;
	}
	
	public static int ndos(int jugador){
		int m = 0;
		for (int i = 0; i < 4; i++){
			if (n[jugador][i] == 2)m++;
		}	
		return m;
	}
	
	/**
	 * With mus8reyes, doses count as ases, mirroring how nreyes counts treses.
	 */
	public static int nases(int jugador){
		int m = 0;
		for (int i = 0; i < 4; i++){
			if (n[jugador][i] == 1)m++;
			if (n[jugador][i] == 2 && mus8reyes)m++;
		}	
		return m;
	}
	
	public static void updateJugadas(){ // Calcula el valor de grande, chica, pares y juego de cada jugador, teniendo en cuenta las variantes de 8 reyes y reales de 31.

		// v maps each card to a pares value, rep counts how many cards share each value, and vrep
		// ends as the highest value that repeats.
		int[] v = new int[4];
		int vrep = 0, m;
		int[] rep = new int[10];
		
		for (int i = 0; i < 4; i++){
			vgrande[i] = 0;
			vchica[i] = 0;
			vpares[i] = 0;
			vjuego[i] = 0;
									
			if (mus8reyes){			
				// Mano GRANDE con 8 reyes:
				m = nreyes(i);
				// Each rey is worth 24999, more than the card bonuses can add at the level below.
				// For example, two reyes plus two 9s add only 2 * 11000 = 22000. So m + 1 reyes
				// always beats m reyes.
				vgrande[i] = 3 - (4 - mano + i) % 4 + 24999 * m;	
				if (m == 3){
					for (int j = 0; j < 4; j++){
						if (n[i][j] > 3 && n[i][j] < 10)vgrande[i] += (n[i][j] - 3) * 3500;
					}	
				} else {
					if (m == 2){
						for (int j = 0; j < 4; j++){
							switch (n[i][j]){
								case 4:	vgrande[i] += 50;
										break;
								case 5:	vgrande[i] += 150;
										break;
								case 6:	vgrande[i] += 400;
										break;
								case 7:	vgrande[i] += 1000;
										break;
								case 8:	vgrande[i] += 5000;
										break;
								case 9:	vgrande[i] += 11000;
										break;
								default:  break;
							}
						}
					} else {
						if (m == 1){
							for (int j = 0; j < 4; j++){
								switch (n[i][j]){
									case 4:	vgrande[i] += 20;
											break;
									case 5:	vgrande[i] += 65;
											break;
									case 6:	vgrande[i] += 225;
											break;
									case 7:	vgrande[i] += 750;
											break;
									case 8:	vgrande[i] += 2500;
											break;
									case 9:	vgrande[i] += 8000;
											break;
									default:  break;
								}
							}
						} else {
							if (m == 0){
								for (int j = 0; j < 4; j++){
									switch (n[i][j]){
										case 4:	vgrande[i] += 4;
												break;
										case 5:	vgrande[i] += 20;
												break;
										case 6:	vgrande[i] += 85;
												break;
										case 7:	vgrande[i] += 350;
												break;
										case 8:	vgrande[i] += 1550;
												break;
										case 9:	vgrande[i] += 6240;
												break;
										default:  break;
									}
								}
							}	
						}
					}	
				}
			} else {
				// Mano GRANDE sin 8 reyes:
				m = nreyes(i);
				// Without 8 reyes each rey is worth 40000. The best hand with no rey, four
				// caballos, reaches 8 * 4877 = 39016, which stays under one rey.
				vgrande[i] = 3 - (4 - mano + i) % 4 + 40000 * m;	
				if (m == 3){
					for (int j = 0; j < 4; j++){
						switch (n[i][j]){
							case 2:	vgrande[i] += 200;
									break;
							case 3:	vgrande[i] += 500;
									break;
							case 4:	vgrande[i] += 1000;
									break;
							case 5:	vgrande[i] += 2000;
									break;
							case 6:	vgrande[i] += 5000;
									break;
							case 7:	vgrande[i] += 6000;
									break;
							case 8:	vgrande[i] += 8000;
									break;
							case 9:	vgrande[i] += 10000;
									break;
							default:  break;
						}	
					}
				} else {
					if (m == 2){
						for (int j = 0; j < 4; j++){
							switch (n[i][j]){
								case 2:	vgrande[i] += 15;
										break;
								case 3:	vgrande[i] += 50;
										break;
								case 4:	vgrande[i] += 150;
										break;
								case 5:	vgrande[i] += 400;
										break;
								case 6:	vgrande[i] += 900;
										break;
								case 7:	vgrande[i] += 2000;
										break;
								case 8:	vgrande[i] += 4500;
										break;
								case 9:	vgrande[i] += 10000;
										break;
								default:  break;
							}
						}
					} else {
						if (m == 1){
							// With one rey the grade depends on caballos: 38000 for three, 30000
							// for two and 16000 for one. Each band sits above what the band below
							// can add; one caballo plus two sotas reaches 16000 + 13000 = 29000,
							// under 30000.
							m = ncaballos(i);
							if (m == 3){
								vgrande[i] += 38000;
							} else {
								if (m == 2){
									vgrande[i] += 30000;
									for (int j = 0; j < 4; j++){
										switch (n[i][j]){
											case 2:	vgrande[i] += 500;
													break;
											case 3:	vgrande[i] += 1000;
													break;
											case 4:	vgrande[i] += 2000;
													break;
											case 5:	vgrande[i] += 3000;
													break;
											case 6:	vgrande[i] += 4000;
													break;
											case 7:	vgrande[i] += 5000;
													break;
											case 8:	vgrande[i] += 6000;
													break;
											default:  break;
										}
									}	
								} else {
									if (m == 1){
										vgrande[i] += 16000;
										for (int j = 0; j < 4; j++){
											switch (n[i][j]){
												case 2:	vgrande[i] += 10;
														break;
												case 3:	vgrande[i] += 40;
														break;
												case 4:	vgrande[i] += 100;
														break;
												case 5:	vgrande[i] += 400;
														break;
												case 6:	vgrande[i] += 1200;
														break;
												case 7:	vgrande[i] += 3000;
														break;
												case 8:	vgrande[i] += 6500;
														break;
												default:  break;
											}
										}	
									} else {
										if (m == 0){
											for (int j = 0; j < 4; j++){
												switch (n[i][j]){
													case 2:	vgrande[i] += 4;
															break;
													case 3:	vgrande[i] += 16;
															break;
													case 4:	vgrande[i] += 55;
															break;
													case 5:	vgrande[i] += 170;
															break;
													case 6:	vgrande[i] += 520;
															break;
													case 7:	vgrande[i] += 1600;
															break;
													case 8:	vgrande[i] += 5000;
															break;
													default:  break;
												}
											}
										}
									}
								}
							}
							m = nreyes(i);	
						} else {
							if (m == 0){
								// With no rey, v1..v4 become the slots from highest to lowest
								// rank. Each search starts from the lowest slot not yet taken and
								// moves only on a strictly higher rank, so equal ranks keep the
								// earlier slot. v4 is simply the one slot left.
								int v1 = 0, v2 = 0, v3 = 0, v4 = 0;
								for (int j = 0; j < 4; j++){
									if (n[i][j] > n[i][v1])v1 = j;
								}
								if (v1 == 0)v2 = 1;
								for (int j = 0; j < 4; j++){
									if (n[i][j] > n[i][v2] && j != v1)v2 = j;
								}
								if (v1 == 0 || v2 == 0){
									v3 = 1;
									if (v1 == 1 || v2 == 1)v3 = 2;
								}
								for (int j = 0; j < 4; j++){
									if (n[i][j] > n[i][v3] && j != v1 && j != v2)v3 = j;
								}
								if (v1 == 0 || v2 == 0 || v3 == 0){
									v4 = 1;
									if (v1 == 1 || v2 == 1 || v3 == 1){
										v4 = 2;
										if (v1 == 2 || v2 == 2 || v3 == 2)v4 = 3;
									}
								}
								// Weights 4400, 430, 42 and 5 let the highest card dominate. Cards
								// 9, 7, 4, 1 give 8*4400 + 6*430 + 3*42 + 0*5 = 37906.
								vgrande[i] += (n[i][v1] - 1) * 4400;
								vgrande[i] += (n[i][v2] - 1) * 430;
								vgrande[i] += (n[i][v3] - 1) * 42;
								vgrande[i] += (n[i][v4] - 1) * 5;
							}	
						}
					}
				}
			}	// Fin de lo relacionado con la MANO grande.
										
			if (mus8reyes){
				// Mano CHICA con 8 reyes:
				m = nases(i);
				// Mirrors grande with ases (and doses under 8 reyes) in place of reyes, and lower
				// cards score more: with three ases each card 4..9 adds (10 - rank) * 3500.
				vchica[i] = 3 - (4 - mano + i) % 4 + 24999 * m;	
				if (m == 3){
					for (int j = 0; j < 4; j++){
						if (n[i][j] > 3 && n[i][j] < 10)vchica[i] += (10 - n[i][j]) * 3500;
					}	
				} else {
					if (m == 2){
						for (int j = 0; j < 4; j++){
							switch (n[i][j]){
								case 4:	vchica[i] += 11000;
										break;
								case 5:	vchica[i] += 5000;
										break;
								case 6:	vchica[i] += 1000;
										break;
								case 7:	vchica[i] += 400;
										break;
								case 8:	vchica[i] += 150;
										break;
								case 9:	vchica[i] += 50;
										break;
								default: break;
							}
						}
					} else {
						if (m == 1){
							for (int j = 0; j < 4; j++){
								switch (n[i][j]){
									case 4:	vchica[i] += 8000;
											break;
									case 5:	vchica[i] += 2500;
											break;
									case 6:	vchica[i] += 750;
											break;
									case 7:	vchica[i] += 225;
											break;
									case 8:	vchica[i] += 65;
											break;
									case 9:	vchica[i] += 20;
											break;
									default: break;
								}
							}
						} else {
							if (m == 0){
								for (int j = 0; j < 4; j++){
									switch (n[i][j]){
										case 4:	vchica[i] += 6240;
												break;
										case 5:	vchica[i] += 1550;
												break;
										case 6:	vchica[i] += 350;
												break;
										case 7:	vchica[i] += 85;
												break;
										case 8:	vchica[i] += 20;
												break;
										case 9:	vchica[i] += 4;
												break;
										default: break;
									}
								}
							}
						}
					}	
				}
							} else {
								// Mano CHICA sin 8 reyes:
								m = nases(i);
								// Chica without 8 reyes uses 40000 per as, and lower ranks carry
								// the larger bonuses.
								vchica[i] = 3 - (4 - mano + i) % 4 + 40000 * m;	
								if (m == 3){
									for (int j = 0; j < 4; j++){
										switch (n[i][j]){
											case 2:	vchica[i] += 10000;
													break;
											case 3:	vchica[i] += 8000;
													break;
											case 4:	vchica[i] += 6000;
													break;
											case 5:	vchica[i] += 5000;
													break;
											case 6:	vchica[i] += 2000;
													break;
											case 7:	vchica[i] += 1000;
													break;
											case 8:	vchica[i] += 500;
													break;
											case 9:	vchica[i] += 200;
													break;
											default: break;
										}
									}
								} else { 
									if (m == 2){
										for (int j = 0; j < 4; j++){
											switch (n[i][j]){
												case 2:	vchica[i] += 10000;
														break;
												case 3:	vchica[i] += 4500;
														break;
												case 4:	vchica[i] += 2000;
														break;
												case 5:	vchica[i] += 900;
														break;
												case 6:	vchica[i] += 400;
														break;
												case 7:	vchica[i] += 150;
														break;
												case 8:	vchica[i] += 50;
														break;
												case 9:	vchica[i] += 15;
														break;
												default: break;
											}
										}
									} else {
										if (m == 1){
											// With one as the grade depends on doses, in the same
											// 38000, 30000 and 16000 bands as caballos in grande.
											m = ndos(i);
											if (m == 3){
												vchica[i] += 38000;
											} else {
												if (m == 2){
													vchica[i] += 30000;
													for (int j = 0; j < 4; j++){
														switch (n[i][j]){
															case 3:	vchica[i] += 6000;
																	break;
															case 4:	vchica[i] += 5000;
																	break;
															case 5:	vchica[i] += 4000;
																	break;
															case 6:	vchica[i] += 3000;
																	break;
															case 7:	vchica[i] += 2000;
																	break;
															case 8:	vchica[i] += 1000;
																	break;
															case 9:	vchica[i] += 500;
																	break;
															default: break;
														}
													}	
												} else {
													if (m == 1){
														vchica[i] += 16000;
														for (int j = 0; j < 4; j++){
															switch (n[i][j]){
																case 3:	vchica[i] += 6500;
																		break;
																case 4:	vchica[i] += 3000;
																		break;
																case 5:	vchica[i] += 1200;
																		break;
																case 6:	vchica[i] += 400;
																		break;
																case 7:	vchica[i] += 100;
																		break;
																case 8:	vchica[i] += 40;
																		break;
																case 9:	vchica[i] += 10;
																	break;
																default: break;
															}
														}	
													} else {
														if (m == 0){
															for (int j = 0; j < 4; j++){
																switch (n[i][j]){
																	case 3:	vchica[i] += 5000;
																			break;
																	case 4:	vchica[i] += 1600;
																			break;
																	case 5:	vchica[i] += 520;
																			break;
																	case 6:	vchica[i] += 170;
																			break;
																	case 7:	vchica[i] += 55;
																			break;
																	case 8:	vchica[i] += 16;
																			break;
																	case 9:	vchica[i] += 4;
																			break;
																	default: break;
																}
															}
														}
													}
												}
											}	
											m = nases(i);	
										} else {
											if (m == 0){
												// Same ordering as in grande but low to high, weighted
												// by 10 minus the rank, so the lowest card dominates.
												int v1 = 0, v2 = 0, v3 = 0, v4 = 0;
												for (int j = 0; j < 4; j++){
													if (n[i][j] < n[i][v1])v1 = j;
												}
												if (v1 == 0)v2 = 1;
												for (int j = 0; j < 4; j++){
													if (n[i][j] < n[i][v2] && j != v1)v2 = j;
												}
												if (v1 == 0 || v2 == 0){
													v3 = 1;
													if (v1 == 1 || v2 == 1)v3 = 2;
												}
												for (int j = 0; j < 4; j++){
													if (n[i][j] < n[i][v3] && j != v1 && j != v2)v3 = j;
												}
												if (v1 == 0 || v2 == 0 || v3 == 0){
													v4 = 1;
													if (v1 == 1 || v2 == 1 || v3 == 1){
														v4 = 2;
														if (v1 == 2 || v2 == 2 || v3 == 2)v4 = 3;
													}
												}
												// Example for cards 2, 4, 5, 7: 8*4400 + 6*430 +
												// 5*42 + 3*5 = 38005.
												vchica[i] += (10 - n[i][v1]) * 4400;
												vchica[i] += (10 - n[i][v2]) * 430;
												vchica[i] += (10 - n[i][v3]) * 42;
												vchica[i] += (10 - n[i][v4]) * 5;
											}	
										}
									}
								}
							}	// Fin de lo relacionado con la MANO CHICA
										
			if (mus8reyes){
												// Mano PARES con 8 reyes:
				m = 0;
				// Only slots 0..7 are used because v tops out at 7. Treses share value 7 with
				// reyes, and ases share 0 with doses.
				for (int j = 0; j < 8; j++)rep[j] = 0;
				for (int j = 0; j < 4; j++){ // Traspaso de números de cartas a valores:
					switch (n[i][j]){
						case 1:	v[j] = 0;
								break;
						case 2:	v[j] = 0;
								break;
						case 3:	v[j] = 7;
								break;
						case 4:	v[j] = 1;
								break;
						case 5:	v[j] = 2;
								break;
						case 6:	v[j] = 3;
								break;
						case 7:	v[j] = 4;
								break;
						case 8:	v[j] = 5;
								break;
						case 9:	v[j] = 6;
								break;
						case 10:	v[j] = 7;
								break;
						default: break;
					}
				}
				for (int j = 0; j < 4; j++){ // Recuento del número de repeticiones de cada valor:
					rep[v[j]]++;
				}
				// m sums the sizes of the repeated groups, so it is 0, 2 (pair), 3 (trio) or 4
				// (two pairs or four alike). vrep keeps the highest repeated value because the
				// loop runs upward.
				for (int j = 0; j < 8; j++){
					if (rep[j] > 1){
						m += rep[j];
						vrep = j;
					}
				}
				if (m == 2){
					// A pair scores 5404 plus 1200 per value, and a pair of reyes gets an extra
					// 5400. A pair of sietes (value 4) scores 10204; a pair of reyes scores 7*1200
					// + 5404 + 5400 = 19204.
					vpares[i] = vrep * 1200 + 4 + 5400;
					if (vrep == 7)vpares[i] = vpares[i] + 5400;
				}
				// A trio of sietes scores 4*3500 + 24004 = 38004, the window that the real 31 test
				// checks.
				if (m == 3)	vpares[i] = vrep * 3500 + 24000 + 4;
				// Here rep[vrep] == 2 means two pairs and 4 means four alike. For two pairs, the
				// inner loop finds the lower pair's value.
				if (m == 4){
					if (vrep == 7){
						if (rep[vrep] == 2){
							for(int j = 0; j < vrep; j++){
								if (rep[j] == 2){
									// Two pairs with reyes rank by the lower pair from 75499
									// upward. Four reyes reach 75499 + 7*3500 = 99999.
									vpares[i] = 75499 + j * 3500;
									break;
								}
							}
						} else {
							vpares[i] = 75499 + vrep * 3500;
						}
					} else {
						if (rep[vrep] == 2){
							// With m equal to 4 and the top group only a pair, a lower pair must
							// exist, so the 350 is always added here.
							vpares[i] = 50100 + vrep * 3500;
							for(int j = 0; j < vrep; j++){
								if (rep[j] == 2){
									vpares[i] += 350;
									break;
								}
							}
						} else {
							vpares[i] = vrep * 3500 + vrep * 350 + 50100;
						}
					}	
				}
				vpares[i] += 3 - (4 - mano + i) % 4; // Desempate por posición respecto a la mano
						} else { // Mano PARES sin 8 reyes:
							m = 0;
							for (int j = 0; j < 10; j++)rep[j] = 0;
							for (int j = 0; j < 4; j++){ // Traspaso de números de cartas a valores:
								switch (n[i][j]){
									case 1:	v[j] = 0;
											break;
									case 2:	v[j] = 1;
											break;
									case 3:	v[j] = 2;
											break;
									case 4:	v[j] = 3;
											break;
									case 5:	v[j] = 4;
											break;
									case 6:	v[j] = 5;
											break;
									case 7:	v[j] = 6;
											break;
									case 8:	v[j] = 7;
											break;
									case 9:	v[j] = 8;
											break;
									case 10:	v[j] = 9;
											break;
									default: break;
								}
							}
							for (int j = 0; j < 4; j++){ // Recuento del número de repeticiones de cada valor:
								rep[v[j]]++;
							}
							for (int j = 0; j < 10; j++){
								if (rep[j] > 1){
									m += rep[j];
									vrep = j;
								}
							}
							// A pair scores 6004 plus 2200 per value, so a pair of ases gives
							// 6004. No pair leaves only the 0..3 tiebreak.
							if (m == 2) vpares[i] = vrep * 2200 + 4 + 6000;
							// A trio of sietes (value 6) scores 6*3000 + 30004 = 48004, inside the
							// real 31 window of 46500 to 49500.
							if (m == 3)	vpares[i] = vrep * 3000 + 30000 + 4;
							// Two pairs with reyes score 80000 + 2000 per value of the lower pair,
							// and four reyes score 100000. Other two pairs score 60000 + 2000*vrep
							// + 200, and four alike score 60000 + 2200*vrep. Every four-card
							// result is at least 60000, above unrisk's 59000 line.
							if (m == 4){
								if (vrep == 9){
									if (rep[vrep] == 2){
										for(int j = 0; j < vrep; j++){
											if (rep[j] == 2){
												vpares[i] = 80000 + j * 2000;
												break;
											}
										}
									} else {
										vpares[i] = 100000;
									}
								} else {
									if (rep[vrep] == 2){
										vpares[i] = 60000 + vrep * 2000;
										for(int j = 0; j < vrep; j++){
											if (rep[j] == 2){
												vpares[i] += 200;
												break;
											}
										}
									} else {
										vpares[i] = 60000 + vrep * 2200;
									}
								}	
							}
							vpares[i] += 3 - (4 - mano + i) % 4; // Desempate por posición respecto a la mano
						}	// Fin de lo relacionado con la mano PARES.
										
									
								// Mano JUEGO:
		
								m = 0;
								// Under 8 reyes treses count 10 and doses 1. Otherwise ranks 1..7
								// count their face value and 8, 9 and 10 count 10.
								if (mus8reyes){
									for (int j = 0; j < 4; j++){
										switch (n[i][j]){
											case 1:	m += 1;
													break;
											case 2:	m += 1;
													break;
											case 3:	m += 10;
													break;
											case 4:	m += 4;
													break;
											case 5:	m += 5;
													break;
											case 6:	m += 6;
													break;
											case 7:	m += 7;
													break;
											case 8:	m += 10;
													break;
											case 9:	m += 10;
													break;
											case 10:	m += 10;
													break;
										}
									}
								} else {
									for (int j = 0; j < 4; j++){
										switch (n[i][j]){
											case 1:	m += 1;
													break;
											case 2:	m += 2;
													break;
											case 3:	m += 3;
													break;
											case 4:	m += 4;
													break;
											case 5:	m += 5;
													break;
											case 6:	m += 6;
													break;
											case 7:	m += 7;
													break;
											case 8:	m += 10;
													break;
											case 9:	m += 10;
													break;
											case 10:	m += 10;
													break;
										}
									}
								}
								// Remaps 31 to 50 and 32 to 47, so both outrank every other sum
								// above 30, whose largest is 40.
								if (m == 32){
									m = 47;
								} else {
									if (m == 31)m = 50;
								}
								// The bands keep every juego above every punto. 31 gives 96990
								// plus up to 3*1003, 32 gives 87291 to 90300, and 33 starts at
								// 42029, while a sum of 30 tops out at 18450. So vjuego above
								// 92000 means 31.
								if (m > 30){
									vjuego[i] = (m - 20) * 3233 + (3 - (4-mano+i) % 4) * 1003;
								} else {
									if (m <= 30 && m > 20){
										vjuego[i] = m * 600 + (3 - (4-mano+i) % 4) * 150;
									} else {
										vjuego[i] = m * 300 + (3 - (4-mano+i) % 4) * 75;
									}
								}
								// A real 31 needs 31, real31flag set and a trio of sietes by
								// vpares. Since && binds tighter than ||, each vpares range pairs
								// with its own mus8reyes test.
								if (m == 50 && real31flag > 0 && (
										vpares[i] > 37500 && 
										vpares[i] < 38500 && 
										mus8reyes || 
										vpares[i] > 46500 && 
										vpares[i] < 49500 && 
										mus8reyes == false)){
									// Case 1 requires a sota (rank 8) in the hand, case 2 a rey
									// (rank 10), and case 3 accepts any; 150000 beats every normal
									// juego.
									switch(real31flag){
										case 1:	if (n[i][0] == 8 || n[i][1] == 8 || n[i][2] == 8 || n[i][3] == 8)	vjuego[i] = 150000;
												break;
										case 2:	if (n[i][0] == 10 || n[i][1] == 10 || n[i][2] == 10 || n[i][3] == 10)	vjuego[i] = 150000;
												break;
										case 3:	vjuego[i] = 150000;
												break;
									}								
								}					
							}
			
	}
	
	public static void quieroMus(int jugador){ // Decide si el jugador quiere mus; incluye un factor aleatorio
		int x = rnd.nextInt(101);
				
		// The left side weighs each score by 2*gamer - 10, for example -10 for 0 and 14 for 12; a
		// strong hand pushes it over the bar and mus is declined. The term (x-50)*4*(x-30)*(x-70)
		// runs from -420000 at x = 0 to +420000 at x = 100. Each vuelta up to three adds 130000,
		// and each opponent risk point subtracts 200000. Without 8 reyes, any three reyes (120000
		// up) declines through the 99000 check.
		if ((((gamer[jugador][0] * 2 - 10) * vgrande[jugador] + (gamer[jugador][1] * 2 - 10) * vchica[jugador] + (gamer[jugador][2] * 2 - 10) * vpares[jugador] + (gamer[jugador][3] * 2 - 10) * vjuego[jugador]) <= 1550000 + (x - 50) * 4 * (x - 30) * (x - 70) + basic.min(vuelta, 3) * 130000 - risk[(jugador + 1) % 2] * 200000) && vgrande[jugador] <= 99000 && (vgrande[jugador] <= 74500 || vjuego[jugador] <= 92000)){
			// A hand that would take mus still declines when the own team has risk and holds 31,
			// or two pairs or better (vpares over 50000 with 8 reyes, over 59000 without).
			if (risk[jugador%2] > 0 && mus8reyes && (vjuego[jugador] > 92000 || vpares[jugador] > 50000)){
				quererMus = false;
			} else {
				if (risk[jugador%2] > 0 && mus8reyes == false &&(vjuego[jugador] > 92000 || vpares[jugador] > 59000)){
					quererMus = false;
				} else {
					quererMus = true;
				}
			}
		} else {
			quererMus = false;		
		}
		
		// Four reyes always stop mus. Four cards made only of reyes and caballos stop it only
		// without 8 reyes, since && binds before ||.
		if (nreyes(jugador) == 4 || nreyes(jugador) + ncaballos(jugador) == 4 && mus8reyes == false)quererMus = false;	
	}
	
	/**
	 * Grades what a hand can bank. For tipo 1, the result is 0 unless the own team has risk; then
	 * it is 2 for two pairs or better, or 2 for 31 held by the mano and 1 otherwise. For tipo 2 it
	 * grades pares alone: 3 for two pairs or four alike, 2 for a trio, 1 for a pair and 0 for
	 * none. Any other tipo returns 0.
	 */
	public static int unrisk(int jugador, int tipo){
		int m = 0;
		if (tipo == 1){
			if (risk[jugador%2] == 0){
				
			} else {
				if(vpares[jugador] > 50000 && mus8reyes || vpares[jugador] > 59000 && mus8reyes == false){
					return 2;
				} else{
					if(vjuego[jugador] > 92000)return (jugador == mano)?2:1;
				}
			}
		}
		if (tipo == 2){
			if(vpares[jugador] > 50000 && mus8reyes || vpares[jugador] > 59000 && mus8reyes == false){
				m = 3;
			} else {
				if(vpares[jugador] > 22000 && mus8reyes || vpares[jugador] > 29000 && mus8reyes == false){
					m = 2;
				} else {
					if (vpares[jugador] > 5000)m = 1;
				}
			}
		}
		return m;
	}
	
	public static int enviteGrande(int j){ // Decide cuánto envida un jugador a grande según su jugada, las apuestas, los puntos y un factor aleatorio: -1 no envida, 0 quiere, otro valor es el envite.
		int valor;
		int x = rnd.nextInt(101);
		int cc = (8 - cutter - j)%2;
		int jugada;
		int jugon = gamer[j][0];
		// Up to 50000, jugada is gamer * vgrande, at most 550000 with aggression 11. Above that it
		// is 1000000 + (vgrande - 100000) * (20 - gamer). Example: vgrande 80003 with gamer 11
		// gives 1000000 - 19997*9 = 820027.
		if (vgrande[j] <= 50000){
			jugada = jugon * vgrande[j];
		} else {
			jugada = 1000000 + (vgrande[j] - 100000) * (20 - jugon);
		}
		// Tiers from strongest are all-in (maxpuntos), 5, 2, accept (0, only with a bet on the
		// table) and pass (-1). The all-in bar starts at 1200000 and drops by 300 * bet^3, with
		// the bet capped at 10. It moves by (x-50)^3, within ±125000. It also drops 400000 per
		// opponent risk point, doubled when cc is 1.
		if (jugada > 1200000 - 300 * basic.min(apuestaGrande, 10) * basic.min(apuestaGrande, 10) * basic.min(apuestaGrande, 10) + (x - 50) * (x - 50) * (x - 50) - risk[(j + 1) % 2] * 400000 * (cc + 1) && apuestaGrande < maxpuntos){
			valor = maxpuntos;
		} else {
			if (jugada > 750000 + basic.min(vuelta, 2) * 50000 + basic.min(apuestaGrande, 10) * 1500 * basic.min(apuestaGrande, 10) + (x - 35) *  10 * (x - 30) * (x - 30) + risk[j % 2] * 400000){
				valor = 5;
			} else {
				if (jugada > 550000 + basic.min(vuelta, 2) * 50000 + basic.min(apuestaGrande, 10) * 30000 + x * 1000 + risk[j % 2] * 250000|| jugada > 950000){
					valor = 2;
				} else {
					if (jugada > 330000 + 100000 * basic.min(vuelta, 2) + basic.min(apuestaGrande, 10 - (risk[j % 2] / 2) - risk[(j + 1) % 2]) * 20000 + x * 1000 && apuestaGrande > 0){
						valor = 0;
					} else {
						valor = -1;
					}
				}
			}
		}
		
		// Overrides follow in order and later ones win. These two decline an all-in when the own
		// team has risk and holds either 31 as mano or strong pares with weak grande, while the
		// opponents plus apuestaAnterior plus 8 stay below the goal.
		if (risk[j % 2] > 0 && vjuego[j] > 92000 && j == mano && puntos[(j + 1) % 2] + apuestaAnterior + 8 < maxpuntos && apuestaGrande == maxpuntos)valor = -1;
		if (risk[j % 2] > 0 && vpares[j] > 75000 && vgrande[j] < 75000 && puntos[(j + 1) % 2] + apuestaAnterior + 8 < maxpuntos && apuestaGrande == maxpuntos)valor = -1;
		if (valor == 0 && segundaVuelta && vgrande[j] < 60500)valor = -1;
		// If the opponents would reach the goal with apuestaAnterior, a pass becomes an accept.
		if (puntos[(j + 1) % 2] + apuestaAnterior >= maxpuntos && valor == -1)valor = 0;
		// With no bet, the seat equal to cutter and without own risk opens with 2 when x >= 25 *
		// vuelta. That is always in vuelta 0, and for x of 25 or more in vuelta 1.
		if (valor == -1 && apuestaGrande == 0 && x >= vuelta * 25 && cutter == j && risk[j % 2] == 0)valor = 2;
		// A seat of the other parity from cutter drops an opening bet when x > 25 * (vuelta + 1)
		// and the opponents have no risk.
		if (valor > 0 && apuestaGrande == 0 && x > (vuelta + 1) * 25 && cc == 1 && risk[(j + 1) % 2] == 0)valor = -1;
		// If winning the current bet already takes the own team to the goal, the seat accepts; if
		// its raise would let the opponents reach the goal, it goes all-in instead.
		if (puntos[j % 2] + apuestaGrande >= maxpuntos && valor != -1)valor = 0;
		if (puntos[(j + 1) % 2] + apuestaGrande + valor >= maxpuntos && valor != -1)valor = maxpuntos;
		if (basic.min(puntos[j % 2], puntos[(j + 1) % 2]) + apuestaGrande + valor > maxpuntos && apuestaGrande < maxpuntos && valor != -1)valor = maxpuntos;
		// The last three checks do three things: they turn a pass into an accept for repeat
		// bettors, allow only an accept once an all-in is on the table, and turn an accept with no
		// bet into a pass. As a result, 0 is returned only when apuestaGrande > 0.
		if (valor == -1 && nApuestas[j] > 1)valor = 0;
		if (apuestaGrande >= maxpuntos && valor > -1)valor = 0;
		if (valor == 0 && apuestaGrande == 0)valor = -1;
		return valor;
	}
	
	/**
	 * Same tiers and override order as enviteGrande, on vchica with gamer column 1. The all-in bar
	 * also drops 50000 per aggression point above 10. The thresholds have no vuelta terms, and the
	 * 31 and pares overrides are absent.
	 */
	public static int enviteChica(int j){
		int valor;
		int x = rnd.nextInt(101);
		int cc = (8 - cutter - j)%2;
		int jugada;
		int jugon = gamer[j][1];
		if (vchica[j] <= 50000){
			jugada = jugon * vchica[j];
		} else {
			jugada = 1000000 + (vchica[j] - 100000) * (20 - jugon);
		}	
		if (jugada > 1100000 - (jugon - 10) * 50000 - 250 * basic.min(apuestaChica, 10) * basic.min(apuestaChica, 10) * basic.min(apuestaChica, 10) + (x - 50) * (x - 50) * (x - 50) - risk[(j + 1) % 2] * 400000 * (cc + 1) && apuestaChica != maxpuntos){
			valor = maxpuntos;
		} else {
			if (jugada > 750000 + basic.min(apuestaChica, 10) * 1500 * basic.min(apuestaChica, 10) + (x - 30) *  10 * (x - 30) * (x - 30) + risk[j % 2] * 250000){
				valor = 5;
			} else {
				if (jugada > 550000 + basic.min(apuestaChica, 10) * 30000 + x * 1000 + risk[j % 2] * 250000 || jugada > 900000){
					valor = 2;
				} else {
					// The accept bar gains 100000 * unrisk(j, 1) only against an all-in, because
					// max(apuestaChica + 1 - maxpuntos, 0) is 1 exactly at apuestaChica ==
					// maxpuntos.
					if (jugada > 340000 + basic.min(apuestaChica, 10 - risk[j % 2] * 2 - risk[(j + 1) % 2]) * 30000 + x * 1000 + 100000 * basic.max(apuestaChica + 1 - maxpuntos, 0)* unrisk(j, 1) && apuestaChica > 0){
						valor = 0;
					} else {
						valor = -1;
					}
				}
		
			}
		}
		// Opening bluff with no bet and no risk on either team. x must exceed 125 - 50 * (gamer -
		// 10), so aggression 12 needs x > 25, 11 needs x > 75, and 10 or less never bluffs.
		if (apuestaChica == 0 && valor == -1 && x > 125 - (jugon - 10) * 50 && risk[0] + risk[1] == 0)valor = 2;
		if (puntos[(j + 1) % 2] + apuestaAnterior >= maxpuntos && valor == -1)valor = 0;
		if (puntos[j % 2] + apuestaChica >= maxpuntos && valor != -1)valor = 0;
		if (puntos[(j + 1) % 2] + apuestaChica + valor >= maxpuntos && valor != -1)valor = maxpuntos;
		if (basic.min(puntos[j % 2], puntos[(j + 1) % 2]) + apuestaChica + valor > maxpuntos && apuestaChica != maxpuntos && valor != -1)valor = maxpuntos;
		if (valor == -1 && nApuestas[j] > 1)valor = 0;
		if (apuestaChica >= maxpuntos && valor > -1)valor = 0;
		if (valor == 0 && apuestaChica == 0)valor = -1;
		return valor;
	}
	
	/**
	 * Same scheme on vpares with gamer column 2, where manoPares and ultiPares decide who may open
	 * or hold back.
	 */
	public static int envitePares(int j){
		int valor;
		int x = rnd.nextInt(101);
		int cc = (8 - cutter - j)%2;
		int jugada;
		int jugon = gamer[j][2];
		if (vpares[j] <= 50000){
			jugada = jugon * vpares[j];
		} else {
			jugada = 1000000 + (vpares[j] - 100000) * (20 - jugon);
		}		
		// Here the all-in bar falls only linearly, by 50000 per bet point up to 10.
		if (jugada > 1200000 - 50000 * basic.min(apuestaPares, 10) + (x - 50) * (x - 50) * (x - 50) - risk[(j + 1) % 2] * 400000 * (cc + 1) && apuestaPares != maxpuntos){
			valor = maxpuntos;
		} else {
			if (jugada > 600000 + 50000 * basic.min(vuelta, 2) + 2000 * basic.min(apuestaPares, 10) * basic.min(apuestaPares, 10) +  (x - 30) * 5 * (x - 40) * (x - 40) + risk[j % 2] * 250000 && apuestaPares != maxpuntos){
				valor = 5;
			} else {
				// The bar for 2 grows with bet^2 * x, so even a bet of 1 adds up to 100000, and it
				// also grows with vuelta^2. Any jugada above 750000 + 20000 * bet opens 2
				// regardless.
				if (jugada > 160000 + 1000 * basic.min(apuestaPares, 10) * basic.min(apuestaPares, 10) * x + 7500 * basic.min(vuelta, 3) * basic.min(vuelta, 3) + x * 1500 * cc + risk[j % 2] * 250000 || jugada > 750000 + 20000 * basic.min(apuestaPares, 10)){
					valor = 2;
				} else {
					// The accept bar adds 40000 when j is not manoPares, 20000 from vuelta 1 on,
					// and 320 * (x + 200) at vuelta 2 (1440 * (x + 200) from vuelta 3).
					if (jugada > 130000 + 2500 * basic.min(apuestaPares, 10 - risk[j % 2] - risk[(j + 1) % 2]) * basic.min(apuestaPares, 10 - risk[j % 2] - risk[(j + 1) % 2]) + basic.b2i(j != manoPares) * 40000 + 20000 * basic.min(vuelta, 1) + basic.min(vuelta, 3) * basic.min(vuelta, 3) * (basic.min(vuelta, 3) - 1) * 80 *  (x + 200) && apuestaPares > 0){
						valor = 0;
					} else {
						valor = -1;
					}
				}
			}	
		}
		// Declines an all-in held with 31 as mano under own risk, as long as the opponents stay
		// under the goal. Their total counts apuestaAnterior, the grande and chica bets, and 3 for
		// each opponent seat holding pares.
		if (risk[j % 2] > 0 && vjuego[j] > 92000 && j == mano && puntos[(j + 1) % 2] + apuestaAnterior + apuestaGrande + apuestaChica + (basic.b2i(tengoPares[(j + 1) % 4]) + basic.b2i(tengoPares[(j + 3) % 4])) * 3 < maxpuntos && apuestaPares == maxpuntos)valor = -1;
		// Seats (j + 1) % 4 and (j + 3) % 4 are the two opponents. A pass turns into an all-in
		// when their points plus apuestaAnterior plus unrisk's grade per opponent with pares reach
		// the goal.
		if (puntos[(j + 1) % 2] + basic.max(apuestaAnterior, 0) + unrisk(j, 2) * (basic.b2i(tengoPares[(j + 1) % 4]) + basic.b2i(tengoPares[(j + 3) % 4])) >= maxpuntos && valor == -1)valor = maxpuntos;
		if (puntos[j % 2] + apuestaPares >= maxpuntos && valor != -1)valor = 0;
		if (puntos[(j + 1) % 2] + apuestaPares + valor >= maxpuntos && valor != -1)valor = maxpuntos;	
		// With no bet and no own risk, the cutter, or its partner when the cutter lacks pares,
		// opens with 2 when x >= 20 * vuelta.
		if (valor == -1 && apuestaPares == 0 && x >= vuelta * 20 && risk[j % 2] == 0 && (cutter == j || (cutter == (j + 2) % 4 && tengoPares[(j + 2) % 4] == false)))valor = 2;
		// A manoPares of the other parity from cutter passes with no bet when x < 100 - 25 *
		// vuelta and neither team has risk.
		if (cc == 1 && apuestaPares == 0 && j == manoPares && x < 100 - vuelta * 25 && risk[0] + risk[1] == 0)valor = -1;
		if (valor > 0 && apuestaPares == 0 && x > (vuelta + 1) * 25 && cc == 1 && j != ultiPares && risk[0] + risk[1] == 0)valor = -1;
		if (apuestaPares >= maxpuntos && valor > -1)valor = 0;
		// With nApuestas above 1, the seat accepts instead of passing, and also instead of raising
		// unless jugada is at least 950000.
		if (nApuestas[j] > 1 && (valor == -1 || jugada < 950000))valor = 0;
		if (valor == 0 && apuestaPares == 0)valor = -1;
		return valor;
	}
	
	public static int enviteJuego(int j){
		int valor;
		int x = rnd.nextInt(101);
		int cc = (8 - cutter - j)%2;
		int jugon = gamer[j][3]; // Agresividad del jugador en el juego
		// With maxpuntos 40 the divisor is 4, so 20 points against 8 gives 5 - 2 = 3.
		int jrisk = puntos[j % 2] / (maxpuntos / 10) - puntos[(j + 1) % 2] / (maxpuntos / 10); // El riesgo indica lo acojonado o envalentonado que está el jugador en función de los puntos que lleva
		// The first branch covers seats other than manoJuego, and other than manoJuego's partner
		// when the seat before j has no juego. It goes all-in whenever the opponents are within 3
		// points of the goal.
		if (!(j == manoJuego || (j + 2) % 4 == manoJuego && tengoJuego[(j + 3) % 4] == false)){
			if (puntos[(j + 1) % 2] > maxpuntos - 4){
				valor = maxpuntos;
			} else {
				// Raises 2 when vjuego * gamer beats 550000 + 6000 * x; any bet on the table lifts
				// this bar by 1000000.
				if (vjuego[j] * jugon > 550000 + basic.min(apuestaJuego, 1) * 1000000 + x * 6000){
					valor = 2;
				} else {
					if (vjuego[j] * jugon > 700000 + apuestaJuego * 50000 + (50 - x) * 2000 && apuestaJuego > 1 || (apuestaJuego == maxpuntos && vjuego[j] > 92000 && x > 70 + 20*jrisk + 30 * cc - (jugon - 10) * 10)){
						valor = 0;
					} else {
						valor = -1;
					}
				}
			}
		} else {
			// All-in by chance when x beats 80 - 10*(gamer - 10) + 10*jrisk - 40 per opponent risk
			// point, and the own team stays more than 8 below the goal. It is also all-in with 31
			// and own risk.
			if ((x > 80 - (jugon - 10) * 10 + jrisk * 10 - risk[(j + 1) % 2] * 40 && puntos[j % 2] + 8 < maxpuntos || vjuego[j] > 92000 && risk[j % 2] > 0) && apuestaJuego < maxpuntos){
				valor = maxpuntos;
			} else {
				if (vjuego[j] > 92000 && puntos[j % 2] + 4 >= maxpuntos ||
					vjuego[j] > 92000 && puntos[j % 2] + 7 >= maxpuntos && tengoJuego[(j + 2) % 4]){
					valor = maxpuntos;
				} else {
					if ((x < 10 && risk[j % 2] == 0 || x < apuestaJuego * 10 + 30 && vjuego[j] > 92000) && apuestaJuego < maxpuntos){
						valor = 5;
					} else {
						if ((
							(x > 30 && x < 55 && risk[j % 2] == 0 && risk[(j + 1) % 2] == 0) || 
							vjuego[j] > 92000 && apuestaJuego > 0 || 
							vjuego[j] > 92000 && x > cc * 70 + 10 || 
							vjuego[j] > 92000 && puntos[j % 2] + 4 >= maxpuntos || 
							vjuego[j] > 92000 && puntos[j % 2] + 7 >= maxpuntos && tengoJuego[(j + 2) % 4] ||  
							cc == 0 && apuestaJuego == 0 && risk[j % 2] == 0) && apuestaJuego < maxpuntos){
							valor = 2;
						} else {
							if (vjuego[j] * jugon > 700000 + apuestaJuego * 50000 + (50 - x) * 2000 && apuestaJuego > 1 || (apuestaJuego == maxpuntos && vjuego[j] > 92000)){
								valor = 0;
							} else {
								valor = -1;
							}
						}
					}
				}
			}
			// Facing an all-in without 31, a raise chosen above becomes a pass.
			if (valor > 0 && apuestaJuego == maxpuntos && vjuego[j] < 92000)valor = -1;
		}
		
		// With no risk anywhere and no bet, an aggressive seat (gamer above 10) without 31 opens
		// with 2. This applies to the cutter, or to a cutter teammate when the cutter lacks juego.
		if (risk[0] + risk[1] == 0 && (cutter == j || cc == 0 && tengoJuego[cutter] == false) && valor == -1 && apuestaJuego == 0 && jugon > 10 && vjuego[j] < 52500)valor = 2;
		// && binds before ||, so the 3-point test applies to any valor, while the 6-point test
		// needs both opponents with juego and a pass. The seat then goes all-in, or accepts if it
		// holds 31 or faces an all-in.
		if (puntos[(j + 1) % 2] + apuestaAnterior + 3 >= maxpuntos || puntos[(j + 1) % 2] + apuestaAnterior + 6 >= maxpuntos && tengoJuego[(j + 1) % 4] && tengoJuego[(j + 3) % 4] && valor == -1){
			if (!(vjuego[j] > 92000 || apuestaJuego == maxpuntos)){
				valor = maxpuntos;
			} else {
				valor = 0;
			}
		}
		if (apuestaJuego >= maxpuntos && valor > -1)valor = 0;
		if (valor == -1 && nApuestas[j] > 1)valor = 0;
		// manoJuego holding 31 raises 2 instead of only accepting.
		if (j == manoJuego && vjuego[j] > 92000 && valor == 0 && apuestaJuego < maxpuntos)valor = 2;
		// Only the real 31 score of 150000 exceeds 110000, and it always goes all-in unless an
		// all-in is already on the table.
		if (vjuego[j] > 110000)valor = maxpuntos;
		if (valor > 0 && apuestaJuego >= maxpuntos)valor = 0; // No se sube si ya hay órdago
		// Passes when the opponents cannot reach the goal with apuestaAnterior but the own team
		// would. Pares are counted here only when ganadorPares is settled on the own side, as
		// unrisk's grade plus 1 if the partner has pares. manoJuego holding 31 is exempt.
		if (puntos[(j + 1) % 2] + apuestaAnterior < maxpuntos && puntos[j % 2] + basic.b2i(ganadorParesFijado) * basic.b2i(ganadorPares % 2 == j % 2)*(unrisk(j,2) + basic.b2i(tengoPares[(j + 2) % 4])) >= maxpuntos && (vjuego[j] < 92000 || j != manoJuego))valor = -1;
		if (valor == 0 && apuestaJuego == 0)valor = -1;		
		return valor;
	}
	
	/**
	 * Works on punto scores of 30 or less. The 17800 bar is passed by a sum of 30 (18000 and up),
	 * or by 29 only with the top tiebreak, 17400 + 450 = 17850.
	 */
	public static int envitePunto(int j){
		int valor;
		int x = rnd.nextInt(101);
		int cc = (8 - cutter - j)%2;
		if (j == mano){
			if (x > 85 && vjuego[j] > 17800){
				valor = maxpuntos;
			} else {
				// The mano raises 5 when x < 10, or when x < 30 + 10 * bet with a strong punto and
				// no all-in; otherwise it tests for 2, accept or pass.
				if (x >= 10 && (x < apuestaJuego * 10 + 30 && vjuego[j] > 17800 & apuestaJuego < maxpuntos) == false){
					if (((x > 50 && x < 65) || vjuego[j] > 17800 && apuestaJuego > 0 || vjuego[j] > 18000 && x > 65 || cc == 0 && vjuego[j] > 17800) && apuestaJuego <= maxpuntos){
						valor = 2;
					} else{
						if (vjuego[j] > basic.min(apuestaJuego, 10) * (x + 100) + 16000 && apuestaJuego > 1 && apuestaJuego < maxpuntos){
							valor = 0;
						} else {
							valor = -1;
						}
					}
				} else {
					valor = 5;
				}		
			}
		} else {
			// A seat other than the mano goes all-in when the opponents are within 2 points of the
			// goal.
			if (puntos[(j + 1) % 2] >= maxpuntos - 2){
				valor = maxpuntos;
			} else {
				if (vjuego[j] > basic.min(apuestaJuego, 1) * 100000 + 15000 + x * 100){
					valor = 5;
				} else {
					// Any bet adds 1000000 to this bar, far above the 18450 that a sum of 30 can
					// score.
					if (vjuego[j] > basic.min(apuestaJuego, 1) * 1000000 + 16000 + apuestaJuego * 10 * (100 - x)){
						valor = 2;
					} else {
						if (vjuego[j] > basic.min(apuestaJuego, 5) * 2 * x + 17000 && apuestaJuego > 1){
							valor = 0;
						} else {
							valor = -1;
						}
					}
				}
			}
		}
		if (apuestaJuego >= maxpuntos && valor > -1) {
			valor = 0;
		} else {
			// Facing an all-in only an accept is allowed. Otherwise a pass becomes an accept when
			// the opponents plus apuestaAnterior plus 1 would reach the goal.
			if (puntos[(j + 1) % 2] + apuestaAnterior + 1 >= maxpuntos && valor == -1)valor = 0;
		}
		if (valor == -1 && nApuestas[j] > 1)valor = 0;
		if (valor == 0 && apuestaJuego == 0)valor = -1;
		return valor;
	}
	
	public static void descarteMus(int jugador){ // Esta función decide qué cartas son descartables, basándose en las posibles mejoras según el juego actual.
		for (int i = 0; i < 4; i++){
			if (n[jugador][i] == 10 || (n[jugador][i] == 3 && mus8reyes) || (n[jugador][i] == 9 && mus8reyes == false)){ // Condiciones para que una carta NO sea descartable.
				askForCard[jugador][i] = false;
			} else {
				askForCard[jugador][i] = true;
			}
		}	
	}
	
	public static int nCardsAsked(int jugador){ // Número de cartas pedidas
		int valor = 0;
		for (int i = 0; i < 4; i++){
			if (askForCard[jugador][i])valor++;
		}
		return valor;
	}
	
	public static void setTengoPares(){
		// Any pair scores at least 5404 with 8 reyes or 6004 without, while no pares leaves only
		// the 0..3 tiebreak, so 5000 separates the two.
		for (int i = 0; i < 4; i++)if (vpares[i] > 5000)tengoPares[i] = true; else tengoPares[i] = false;
	}
	
	public static void setTengoJuego(){
		// Any sum over 30 scores at least 42029, and the best sum of 30 or less scores 18450, so
		// 30000 separates juego from punto.
		for (int i = 0; i < 4; i++)if (vjuego[i] > 30000)tengoJuego[i] = true; else tengoJuego[i] = false;
	}
}
