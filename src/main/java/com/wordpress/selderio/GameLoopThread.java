/*
 * Runs one whole card match on a background thread, drawing every frame onto the view's surface
 * and blocking between frames. run() nests three loops: match, game (Game.renewGame) and lap
 * (Game.renewLap). Each lap deals and discards, asks each seat in turn, plays four betting rounds,
 * shows all hands, scores, and saves progress through view.editor. The view's sprites and the
 * static fields of Game are the shared state. The human is always seat 0 and teams go by seat
 * parity (i%2). Waits for input poll Game.step and Game.ministep, and every loop checks running so
 * that setRunning(false) unwinds the whole call chain.
 */
package com.wordpress.selderio;

import android.annotation.SuppressLint;
import android.graphics.Canvas;

/**
 * myDraw calls view.onDraw directly, and lint would flag that call without this suppression.
 */
@SuppressLint("WrongCall")
public class GameLoopThread extends Thread {
	/**
	 * Source of every sprite and of the surface size; all positions below are computed from
	 * view.getWidth() and view.getHeight() at the moment of the call.
	 */
	private GameView view;
	/**
	 * Volatile so that setRunning(false), called from another thread, is seen by this thread's
	 * loops, which test it between frames and inside every wait.
	 */
	private volatile boolean running = false;
	/**
	 * Milliseconds left in the current 40 ms frame, recomputed by each animSleep call.
	 */
	private long sleepTime;
	/**
	 * Set by myDraw when a frame starts; animSleep measures the frame's elapsed time from here.
	 */
	private long startTime;
	
	public GameLoopThread(GameView view) {
		this.view = view;
	}

	public boolean isRunning() {
		return running;
	}

	public void setRunning(boolean run) {
		running = run;
	}
	
	/**
	 * Animates the face-down card sprite (tapa) from the dealer's edge, repartidor, toward the
	 * seat jugador, then records the card with Game.reparteCarta. For seat 0 it also shows the
	 * card's face in hand slot carta (0..3). Seat values outside 0..3 leave both ends at (0,0).
	 */
	public void giveCard(int repartidor, int jugador, int carta) {
		setMazo(repartidor);
		int xinicial = 0;
		int xfinal = 0;
		int yinicial = 0;
		int yfinal = 0;		
		view.tapa.setVisibility(true);
		switch (repartidor) {
		case 0:
			// Seat 0 deals from just below the bottom edge, centred horizontally; the other cases
			// start just outside the right, top or left edge.
			xinicial=(int) ((view.getWidth()-view.tapa.getModifWidth())/2);
			yinicial=view.getHeight();
			break;
		case 1:
			xinicial=view.getWidth();
			yinicial=view.getHeight()/5;
			break;
		case 2:
			xinicial=(int) ((view.getWidth()-view.tapa.getModifWidth())/2);
			yinicial=(int) -view.tapa.getModifHeight();
			break;
		case 3:
			xinicial=(int) -view.tapa.getModifWidth();
			yinicial=view.getHeight()/5;
			break;
		}
		switch (jugador) {
		case 0:
			// Centres the card in one of four equal columns. Example: width 800, carta 1 gives
			// 800*3/8 = 300 minus half the card width. The card's bottom rests on the 4/5-height
			// line.
			xfinal=(int) (view.getWidth()*(2*carta+1)/8-view.tapa.getModifWidth()/2);
			yfinal=(int) (view.getHeight()*4/5-view.mycard1.getModifHeight());
			break;
		case 1:
			// For seats 1 to 3 the end point is off screen at that seat's edge, so the card flies
			// out of view; only seat 0's cards land on screen.
			xfinal=view.getWidth();
			yfinal=view.getHeight()/5;
			break;
		case 2:
			xfinal=(int) ((view.getWidth()-view.tapa.getModifWidth())/2);
			yfinal=(int) -view.tapa.getModifHeight();
			break;
		case 3:
			xfinal=(int) -view.tapa.getModifWidth();
			yfinal=view.getHeight()/5;
			break;
		}
		// Frame index i runs from 0 to 24 in steps of Game.getSpeed(). A step of 4 draws 7 frames
		// (0, 4, ..., 24). The last frame lands exactly on the end point only when the step
		// divides 24.
		for (int i=0; i<=24; i+=Game.getSpeed()) {
			// Linear interpolation in integers, multiplying before dividing. Example: start 0, end
			// 300, i 8 gives 300*8/24 = 100.
			int x=xinicial+(xfinal-xinicial)*i/24;
			int y=yinicial+(yfinal-yinicial)*i/24;
			view.tapa.setDes(x, y, x+view.tapa.getModifWidth(), y+view.tapa.getModifHeight());
			// Stopping here skips hiding the sprite and skips Game.reparteCarta, so the card is
			// never recorded.
			if (!running) return;
			myDraw();
			animSleep();
		}
		// The flying sprite is hidden before the card is recorded and revealed, so it is not drawn
		// over the card that replaces it.
		view.tapa.setVisibility(false);
		Game.reparteCarta(jugador,carta);
		if (jugador==0)
			switch (carta) {
			case 0:
				// Card code picks a frame in the sheet: column code%10, row code/10. Example: code
				// 23 gives the rectangle from (3w, 2h) to (4w, 3h).
				view.mycard1.setSrc(view.mycard1.getWidth()*(Game.getc(0,0)%10), view.mycard1.getHeight()*(Game.getc(0,0)/10), view.mycard1.getWidth()*(Game.getc(0,0)%10+1), view.mycard1.getHeight()*(Game.getc(0,0)/10+1));
				view.mycard1.setVisibility(true);
				break;
			case 1:
				view.mycard2.setSrc(view.mycard2.getWidth()*(Game.getc(0,1)%10), view.mycard2.getHeight()*(Game.getc(0,1)/10), view.mycard2.getWidth()*(Game.getc(0,1)%10+1), view.mycard2.getHeight()*(Game.getc(0,1)/10+1));
				view.mycard2.setVisibility(true);
				break;
			case 2:
				view.mycard3.setSrc(view.mycard3.getWidth()*(Game.getc(0,2)%10), view.mycard3.getHeight()*(Game.getc(0,2)/10), view.mycard3.getWidth()*(Game.getc(0,2)%10+1), view.mycard3.getHeight()*(Game.getc(0,2)/10+1));
				view.mycard3.setVisibility(true);
				break;
			case 3:
				view.mycard4.setSrc(view.mycard4.getWidth()*(Game.getc(0,3)%10), view.mycard4.getHeight()*(Game.getc(0,3)/10), view.mycard4.getWidth()*(Game.getc(0,3)%10+1), view.mycard4.getHeight()*(Game.getc(0,3)/10+1));
				view.mycard4.setVisibility(true);
				break;
			}
		if (running) {
			myDraw();
			// When Game.findeBaraja() reports true after this card, the dealer seat shows phrase
			// 24 and Game.segundaVuelta is set.
			if (Game.findeBaraja()) {
				showTalker(repartidor,24);
				Game.segundaVuelta=true;
			}
		}
	}
	
	/**
	 * Places the large deck sprite (elmazo) and the small deck sprite (elsmallmazo) half off
	 * screen at the dealer's side. Each seat picks one frame of a four-frame horizontal strip:
	 * frame 2 for seat 0, 1 for seat 1, 0 for seat 2 and 3 for seat 3. It reads the sizes of
	 * mycard1 and smallcard00, so sprites must exist first; run() calls view.createSprites()
	 * before the first setMazo.
	 */
	public void setMazo(int repartidor) {
		switch (repartidor) {
		case 0:
			view.elmazo.setSrc(view.elmazo.getWidth()*2, 0, view.elmazo.getWidth()*3, view.elmazo.getHeight());
			// Seat 0: the deck straddles the right edge (x from width−w/2 to width+w/2). Its top
			// sits a third of its height above the top of the hand cards.
			view.elmazo.setDes(view.getWidth()-view.elmazo.getModifWidth()/2, view.getHeight()*4/5-view.mycard1.getModifHeight()-view.elmazo.getModifHeight()/3, view.getWidth()+view.elmazo.getModifWidth()/2, view.getHeight()*4/5-view.mycard1.getModifHeight()+view.elmazo.getModifHeight()*2/3);
			break;
		case 1:
			view.elmazo.setSrc(view.elmazo.getWidth(), 0, view.elmazo.getWidth()*2, view.elmazo.getHeight());
			view.elmazo.setDes(view.getWidth()-view.elmazo.getModifWidth()/3, -view.elmazo.getModifHeight()/2, view.getWidth()+view.elmazo.getModifWidth()*2/3, view.elmazo.getModifHeight()/2);
			break;
		case 2:
			view.elmazo.setSrc(0, 0, view.elmazo.getWidth(), view.elmazo.getHeight());
			view.elmazo.setDes(-view.elmazo.getModifWidth()/2, -view.elmazo.getModifHeight()*2/3, view.elmazo.getModifWidth()/2, view.elmazo.getModifHeight()/3);
			break;
		case 3:
			view.elmazo.setSrc(view.elmazo.getWidth()*3, 0, view.elmazo.getWidth()*4, view.elmazo.getHeight());
			view.elmazo.setDes(-view.elmazo.getModifWidth()*2/3, view.getHeight()*4/5-view.mycard1.getModifHeight()-view.elmazo.getModifHeight()/2, view.elmazo.getModifWidth()/3, view.getHeight()*4/5-view.mycard1.getModifHeight()+view.elmazo.getModifHeight()/2);
			break;
		}
		switch (repartidor) {
		case 0:
			view.elsmallmazo.setSrc(view.elsmallmazo.getWidth()*2, 0, view.elsmallmazo.getWidth()*3, view.elsmallmazo.getHeight());
			// Seat 0: the small deck is centred at x = 3/4 width + one small-card width, because
			// (3W/2 + 2s ± m)/2 = 3W/4 + s ± m/2. It is centred vertically on the 4/5-height line.
			view.elsmallmazo.setDes((view.getWidth()*3/2+view.smallcard00.getModifWidth()*2-view.elsmallmazo.getModifWidth())/2, view.getHeight()*4/5-view.elsmallmazo.getModifHeight()/2, (view.getWidth()*3/2+view.smallcard00.getModifWidth()*2+view.elsmallmazo.getModifWidth())/2, view.getHeight()*4/5+view.elsmallmazo.getModifHeight()/2);
			break;
		case 1:
			view.elsmallmazo.setSrc(view.elsmallmazo.getWidth(), 0, view.elsmallmazo.getWidth()*2, view.elsmallmazo.getHeight());
			view.elsmallmazo.setDes(view.getWidth()-view.elsmallmazo.getModifWidth()/2, (view.getHeight()*2/5-view.smallcard00.getModifHeight()*2-view.elsmallmazo.getModifHeight())/2, view.getWidth()+view.elsmallmazo.getModifWidth()/2, (view.getHeight()*2/5-view.smallcard00.getModifHeight()*2+view.elsmallmazo.getModifHeight())/2);
			break;
		case 2:
			view.elsmallmazo.setSrc(0, 0, view.elsmallmazo.getWidth(), view.elsmallmazo.getHeight());
			view.elsmallmazo.setDes((view.getWidth()/2-view.smallcard00.getModifWidth()*2-view.elsmallmazo.getModifWidth())/2, -view.elsmallmazo.getModifHeight()/2, (view.getWidth()/2-view.smallcard00.getModifWidth()*2+view.elsmallmazo.getModifWidth())/2, view.elsmallmazo.getModifHeight()/2);
			break;
		case 3:
			view.elsmallmazo.setSrc(view.elsmallmazo.getWidth()*3, 0, view.elsmallmazo.getWidth()*4, view.elsmallmazo.getHeight());
			view.elsmallmazo.setDes(-view.elsmallmazo.getModifWidth()/2, (view.getHeight()*6/5+view.smallcard00.getModifHeight()*2-view.elsmallmazo.getModifHeight())/2, view.elsmallmazo.getModifWidth()/2, (view.getHeight()*6/5+view.smallcard00.getModifHeight()*2+view.elsmallmazo.getModifHeight())/2);
			break;
		}
	}
	
	/**
	 * Before each lap, moves the deck to the dealer seat (mano+3)%4 and shows phrase 45 or 46 in
	 * the alternative bubble, depending on Game.musCorrido.
	 */
	public void speakerPrevio() {
		setMazo((Game.mano+3)%4);
		if (Game.musCorrido) showAlternativeTalker((Game.mano+3)%4,45);
		else showAlternativeTalker((Game.mano+3)%4,46);
	}
	
	/**
	 * Shows phrase findex in seat jugador's speech bubble, draws once, holds for mySleep(2) and
	 * hides it again. Stopping mid-way leaves the bubble visible. A seat outside 0..3 changes no
	 * bubble.
	 */
	public void showTalker(int jugador, int findex) {
		if (running) {
			switch (jugador) {
			case 0:
				view.bocadillo1.setFrase(Speaker.getPhrase(findex));
				view.bocadillo1.setVisibility(true);
				break;
			case 1:
				view.bocadillo2.setFrase(Speaker.getPhrase(findex));
				view.bocadillo2.setVisibility(true);
				break;
			case 2:
				view.bocadillo3.setFrase(Speaker.getPhrase(findex));
				view.bocadillo3.setVisibility(true);
				break;
			case 3:
				view.bocadillo4.setFrase(Speaker.getPhrase(findex));
				view.bocadillo4.setVisibility(true);
				break;
			}
			// Rechecked because showing the bubble took no time, but the caller may have been
			// waiting; both draw and hold are skipped once stopped.
			if (running) {
				myDraw();
				mySleep(2);
				switch (jugador) {
				case 0:
					view.bocadillo1.setVisibility(false);
					break;
				case 1:
					view.bocadillo2.setVisibility(false);
					break;
				case 2:
					view.bocadillo3.setVisibility(false);
					break;
				case 3:
					view.bocadillo4.setVisibility(false);
					break;
				}
			}
		}
	}
	
	/**
	 * Same sequence as showTalker but with the small bubbles (smallboca1..4) and a longer hold of
	 * mySleep(3). Used while scoring.
	 */
	public void showminiTalker(int jugador, int findex) {
		if (running) {
			switch (jugador) {
			case 0:
				view.smallboca1.setFrase(Speaker.getPhrase(findex));
				view.smallboca1.setVisibility(true);
				break;
			case 1:
				view.smallboca2.setFrase(Speaker.getPhrase(findex));
				view.smallboca2.setVisibility(true);
				break;
			case 2:
				view.smallboca3.setFrase(Speaker.getPhrase(findex));
				view.smallboca3.setVisibility(true);
				break;
			case 3:
				view.smallboca4.setFrase(Speaker.getPhrase(findex));
				view.smallboca4.setVisibility(true);
				break;
			}
			if (running) {
				myDraw();
				mySleep(3);
				switch (jugador) {
				case 0:
					view.smallboca1.setVisibility(false);
					break;
				case 1:
					view.smallboca2.setVisibility(false);
					break;
				case 2:
					view.smallboca3.setVisibility(false);
					break;
				case 3:
					view.smallboca4.setVisibility(false);
					break;
				}
			}
		}
	}
	
	/**
	 * Same as showTalker except seat 0 uses bocadillo0 instead of bocadillo1; seats 1 to 3 share
	 * the normal bubbles.
	 */
	public void showAlternativeTalker(int jugador, int findex) {
		if (running) {
			switch (jugador) {
			case 0:
				view.bocadillo0.setFrase(Speaker.getPhrase(findex));
				view.bocadillo0.setVisibility(true);
				break;
			case 1:
				view.bocadillo2.setFrase(Speaker.getPhrase(findex));
				view.bocadillo2.setVisibility(true);
				break;
			case 2:
				view.bocadillo3.setFrase(Speaker.getPhrase(findex));
				view.bocadillo3.setVisibility(true);
				break;
			case 3:
				view.bocadillo4.setFrase(Speaker.getPhrase(findex));
				view.bocadillo4.setVisibility(true);
				break;
			}
			if (running) {
				myDraw();
				mySleep(2);
				switch (jugador) {
				case 0:
					view.bocadillo0.setVisibility(false);
					break;
				case 1:
					view.bocadillo2.setVisibility(false);
					break;
				case 2:
					view.bocadillo3.setVisibility(false);
					break;
				case 3:
					view.bocadillo4.setVisibility(false);
					break;
				}
			}
		}
	}
	
	/**
	 * Picks a signal 1..9 from seat 2's hand values, seat 2 being on the human's team by the i%2
	 * rule. The first condition that holds wins, so order matters. Thresholds depend on
	 * Game.mus8reyes. Example with mus8reyes: vgrande 80000, vpares 10000, vjuego 50000 fail the
	 * first three tests and match vgrande>74500, giving signal 4. When nothing matches, signal
	 * stays 0 and nothing is shown.
	 */
	public void checkSignals() {
		float signal = 0;
		if (Game.mus8reyes) {
			if (Game.vgrande[2]>74500&&Game.vjuego[2]>92000) {
				signal = 1;
			}
			else if (Game.vpares[2]>50000) {
				signal = 2;
			}
			else if (Game.vjuego[2]>92000) {
				signal = 3;
			}
			else if (Game.vgrande[2]>74500) {
				signal = 4;
			}
			else if (Game.vchica[2]>74500) {
				signal = 5;
			}
			else if (Game.vgrande[2]>49500) {
				signal = 6;
			}
			else if (Game.vchica[2]>49500) {
				signal = 7;
			}
			else if (Game.vpares[2]>20000) {
				signal = 8;
			}
			else if (Game.vpares[2]<5000&&Game.vjuego[2]<40000) {
				signal = 9;
			}
		}
		else {
			if (Game.vgrande[2]>120000&&Game.vjuego[2]>92000) {
				signal = 1;
			}
			else if (Game.vpares[2]>59000) {
				signal = 2;
			}
			else if (Game.vjuego[2]>92000) {
				signal = 3;
			}
			else if (Game.vgrande[2]>120000) {
				signal = 4;
			}
			else if (Game.vchica[2]>120000) {
				signal = 5;
			}
			else if (Game.vgrande[2]>80000) {
				signal = 6;
			}
			else if (Game.vchica[2]>80000) {
				signal = 7;
			}
			else if (Game.vpares[2]>29000) {
				signal = 8;
			}
			else if (Game.vpares[2]<5000&&Game.vjuego[2]<40000) {
				signal = 9;
			}
		}
		// Skipped when Game.musCorrido is set. Otherwise the face sprite shows frame row 0, then
		// row signal, then row 0 again, each for mySleep(1).
		if (signal != 0 && !Game.musCorrido) {
			view.facesignal.setVisibility(true);
			view.facesignal.setSrc(0,0,view.facesignal.getWidth(),view.facesignal.getHeight());
			if (running) {
				myDraw();				
				mySleep(1);
				// Row signal of the face sheet. Example: signal 4 takes the rectangle from 4h to
				// 5h.
				view.facesignal.setSrc(0,view.facesignal.getHeight()*signal,view.facesignal.getWidth(),view.facesignal.getHeight()*(1+signal));
				if (running) {
					myDraw();				
					mySleep(1);
					view.facesignal.setSrc(0,0,view.facesignal.getWidth(),view.facesignal.getHeight());
					if (running) {
						myDraw();				
						mySleep(1);
						view.facesignal.setVisibility(false);	
					}
				}
			}
		}
	}
	
	/**
	 * Asks each seat in turn from Game.mano whether it wants mus. Seat 0 answers with buttons and
	 * the others through Game.quieroMus. Game.quererMus carries the answer. The first refusal ends
	 * the round and its seat is stored as Game.cutter.
	 */
	public void musAsk() {
		setMazo((Game.mano+3)%4);
		// i runs mano..mano+3, so i%4 visits all four seats once. Example: mano 3 visits seats 3,
		// 0, 1, 2.
		for (int i=Game.mano; i<Game.mano+4; i++) {
			if (i % 4 == 0) {
				view.btnmus.setVisibility(true);
				view.btnmus.setClickability(true);
				view.btnnomus.setVisibility(true);
				view.btnnomus.setClickability(true);
				// Returning here or inside the wait leaves both buttons visible and clickable.
				if (!running) return;
				myDraw();
				// Reset before waiting; the loop ends only when Game.step becomes true from
				// outside this method. With no myDraw inside, animSleep polls every 10 ms.
				Game.step = false;
				while (!Game.step) {
					if (!running) return;
					animSleep();
				}
				view.btnmus.setVisibility(false);
				view.btnmus.setClickability(false);
				view.btnnomus.setVisibility(false);
				view.btnnomus.setClickability(false);
			}
			else Game.quieroMus(i % 4);
			if (Game.quererMus) {
				showTalker(i%4,0);
				if (Game.musCorrido) {
					setMazo(i%4);
				}
			}
			else {
				// Phrase 1 is chosen for the starting seat and its partner ((i−mano)%2 == 0) or
				// when mus is corrido; phrase 50 is chosen for the other team. Example: mano 3, i
				// 5 is seat 1, (5−3)%2 = 0, phrase 1.
				if (((i-Game.mano)%2==0)||Game.musCorrido) 
					showTalker(i%4,1);
				else
					showTalker(i%4,50);
				Game.cutter = i%4;
				// With mus corrido, the refusing seat becomes the new Game.mano for the rest of
				// the lap.
				if (Game.musCorrido) Game.mano = Game.cutter;
				break;
			}
		}
	}
	
	/**
	 * When Game.vuelta is 0, deals four cards to each seat. Otherwise it lets each seat choose
	 * cards to discard and then redeals the chosen slots. The deck sprite is hidden while cards
	 * fly.
	 */
	public void musDiscard() {
		if (Game.vuelta==0) {
			view.elmazo.setVisibility(false);
			// Outer loop is the hand slot and inner loop the seat, so cards go one round at a
			// time: 16 animated deals starting with Game.mano.
			for (int i=0; i<4; i++)
				for (int j=Game.mano; j<Game.mano+4; j++) {
					giveCard((Game.mano+3)%4,j%4,i);
				}
			view.elmazo.setVisibility(true);
		} else {
			view.elmazo.setVisibility(false);
			for (int i=Game.mano; i<Game.mano+4; i++) {
				if (i%4 == 0) {
					// The human marks cards by tapping the crosses; each tap ends one ministep
					// wait and triggers a redraw.
					view.btndesc.setVisibility(true);
					view.btndesc.setClickability(true);
					view.cruz1.setClickability(true);
					view.cruz2.setClickability(true);
					view.cruz3.setClickability(true);
					view.cruz4.setClickability(true);
					Game.step = false;
					while (!Game.step) {
						if (!running) return;
						myDraw();
						Game.ministep = false;
						while (!Game.ministep) {
							if (!running) return;
							animSleep();
						}
						// A confirm with no card marked is cancelled by forcing Game.step back to
						// false, so the human must discard at least one card.
						if (!Game.askForCard[0][0]&&!Game.askForCard[0][1]&&!Game.askForCard[0][2]&&!Game.askForCard[0][3]) Game.step=false;
					}
					view.btndesc.setVisibility(false);
					view.btndesc.setClickability(false);
					view.cruz1.setClickability(false);
					view.cruz2.setClickability(false);
					view.cruz3.setClickability(false);
					view.cruz4.setClickability(false);
					// Marked cards leave the hand at once; their slots are refilled by the
					// giveCard calls below.
					if (Game.askForCard[0][0]) {view.cruz1.setVisibility(false); view.mycard1.setVisibility(false);}
					if (Game.askForCard[0][1]) {view.cruz2.setVisibility(false); view.mycard2.setVisibility(false);}
					if (Game.askForCard[0][2]) {view.cruz3.setVisibility(false); view.mycard3.setVisibility(false);}
					if (Game.askForCard[0][3]) {view.cruz4.setVisibility(false); view.mycard4.setVisibility(false);}
				}
				else Game.descarteMus(i%4);
			}
			for (int i=Game.mano; i<Game.mano+4; i++) {
				// Each seat announces how many cards it asked for: phrase nCardsAsked+1, or
				// nCardsAsked+5 for the last seat in order. Example: 2 cards gives phrase 3, or
				// phrase 7 for the last seat.
				if (i==Game.mano+3) showTalker(i%4,Game.nCardsAsked(i%4)+5);
				else showTalker(i%4,Game.nCardsAsked(i%4)+1);
				// Only marked slots are redealt, always from the dealer seat (mano+3)%4 and into
				// the same slot index j.
				for (int j=0; j<4; j++)
					if (Game.askForCard[i%4][j]) giveCard((Game.mano+3)%4,i%4,j);
			}
			view.elmazo.setVisibility(true);
		}
	}
	
	/**
	 * Shows the seven betting buttons to the human and waits for a valid choice for round instante
	 * (1 grande, 2 chica, 3 pares, 4 juego). The buttons write Game.apuesta from outside this
	 * method. Game.miniapuesta starts at 5 on every prompt.
	 */
	public void miApuesta(int instante) {
		Game.miniapuesta = 5;
		Game.step = false;
		int apuestaActual = 0;
		switch(instante) {
			case 1: apuestaActual = Game.apuestaGrande; break;
			case 2: apuestaActual = Game.apuestaChica; break;
			case 3: apuestaActual = Game.apuestaPares; break;
			case 4: apuestaActual = Game.apuestaJuego; break;
		}
		view.btnenv.setVisibility(true);
		view.btnenv.setClickability(true);
		view.btnpas.setVisibility(true);
		view.btnpas.setClickability(true);
		view.btnqui.setVisibility(true);
		view.btnqui.setClickability(true);
		view.btnord.setVisibility(true);
		view.btnord.setClickability(true);
		view.btnapu.setVisibility(true);
		view.btnapu.setClickability(true);
		view.btnaup.setVisibility(true);
		view.btnaup.setClickability(true);
		view.btnadn.setVisibility(true);
		view.btnadn.setClickability(true);
		while (!Game.step) {
			if (!running) return;
			myDraw();
			Game.ministep = false;
			while (!Game.ministep) {
				if (!running) return;
				animSleep();
			}
			// Two choices are refused by resetting Game.step: an amount of 0 while nothing is bet
			// in this round, and a positive amount once the round's bet already equals
			// Game.maxpuntos.
			if ((Game.apuesta == 0 && apuestaActual == 0) || (Game.apuesta > 0 && apuestaActual == Game.maxpuntos)) Game.step=false;
		}
		view.btnenv.setVisibility(false);
		view.btnenv.setClickability(false);
		view.btnpas.setVisibility(false);
		view.btnpas.setClickability(false);
		view.btnqui.setVisibility(false);
		view.btnqui.setClickability(false);
		view.btnord.setVisibility(false);
		view.btnord.setClickability(false);
		view.btnapu.setVisibility(false);
		view.btnapu.setClickability(false);
		view.btnaup.setVisibility(false);
		view.btnaup.setClickability(false);
		view.btnadn.setVisibility(false);
		view.btnadn.setClickability(false);
	}
	
	/**
	 * Runs the grande betting round. apostador holds the seat of the last raise (-1 for none) and
	 * apuestaGrande the pot. Game.apuesta is -1 for a pass, 0 to end the round keeping the pot,
	 * and positive for a raise. Points go to a team here only when every opponent lets a raise
	 * stand. A kept pot is paid later by recuento or solveOrdago.
	 */
	public void juegaGrande() {
		Game.marcadorFlag = 1;
		showTalker((Game.mano+3)%4, 10);
		Game.apuestaAnterior = 1;
		Game.apostador=-1;
		Game.gamestep=false;
		Game.nApuestas[0]=0;
		Game.nApuestas[1]=0;
		Game.nApuestas[2]=0;
		Game.nApuestas[3]=0;
		// Turns repeat from Game.mano until a round ends; after a raise a new lap is needed to
		// reach seats that sit before the raiser.
		while (true) {
			for (int i=Game.mano; i<Game.mano+4; i++) {
				if (Game.apostador!=i%4) {
					// In Java -1 % 2 is -1, so before any raise every seat acts. After a raise
					// only the other team acts, and the raiser's partner is skipped.
					if (i%2!=Game.apostador%2) {
						if (i%4==0) miApuesta(1);
						else Game.apuesta = Game.enviteGrande(i%4);
						// The phrase is chosen from the pot before this turn's raise is added, so
						// a pot of 0 marks an opening bet. The amounts 2 and 5 have fixed phrases,
						// with 5 only for computer seats; maxpuntos uses phrase 21.
						if (Game.apuesta==-1&&Game.apuestaGrande==0) showTalker(i%4,15);
						else if (Game.apuesta==-1&&Game.apuestaGrande>0) showTalker(i%4,49);
						else if (Game.apuesta==0) showTalker(i%4,16);
						else if (Game.apuesta==2&&Game.apuestaGrande==0) showTalker(i%4,17);
						else if (Game.apuesta==2&&Game.apuestaGrande>0) showTalker(i%4,18);
						else if (Game.apuesta==5&&Game.apuestaGrande==0&&i%4!=0) showTalker(i%4,19);
						else if (Game.apuesta==5&&Game.apuestaGrande>0&&i%4!=0) showTalker(i%4,20);
						else if (Game.apuesta==Game.maxpuntos) showTalker(i%4,21);
						else if (Game.apuestaGrande==0) showTalker(i%4,22);
						else showTalker(i%4,23);
						// Example: mano 0, pot 0. Seat 0 passes, seat 1 raises 2 (apostador 1, pot
						// 2, apuestaAnterior stays 1), seat 2 passes and seat 3 is skipped. The
						// next lap reaches seat 1 again, so team 1 scores 1.
						if (Game.apuesta!=0) {
							if (Game.apuesta>0) {
								Game.apostador=i%4;
								Game.nApuestas[i%4]++;
								// apuestaAnterior keeps the pot before this raise, which is what
								// the raiser's team wins if the raise is declined; it stays 1
								// after an opening bet.
								if (Game.apuestaGrande != 0) Game.apuestaAnterior = Game.apuestaGrande;
								// Pot is capped at maxpuntos. Example: pot 38, raise 5, maximum 40
								// gives 40.
								Game.apuestaGrande = basic.min(Game.apuestaGrande + Game.apuesta,Game.maxpuntos);
							}
						}
						else {
							Game.gamestep=true;
							break;
						}
					}
				}
				else { //Game.apostador==i%4
					// Turn is back at the last raiser, so every opponent passed: the raiser's team
					// takes apuestaAnterior and the pot is cleared, leaving nothing for recuento.
					Game.addPuntos(i%2, Game.apuestaAnterior);
					Game.apuestaGrande=0;
					Game.gamestep=true;
					break;
				}
			}
			// A whole lap with no raise leaves a pot of 1, which recuento pays to
			// Game.ganadorGrande.
			if (Game.apostador==-1) {
				Game.apuestaGrande=1;
				break;
			}
			else {
				if (Game.gamestep) break;
			}
		}
		// The round ended on an accept (apuesta 0) with the pot at maxpuntos. ordagoFlag 1 makes
		// run() skip the remaining rounds and call solveOrdago.
		if (Game.apuesta == 0 && Game.apuestaGrande == Game.maxpuntos) Game.ordagoFlag = 1;
	}


	/**
	 * Chica betting round with the same rules as juegaGrande, applied to apuestaChica and
	 * Game.enviteChica. Opening phrase 11 and ordagoFlag 2.
	 */
	public void juegaChica() {
		Game.marcadorFlag = 2;
		showTalker((Game.mano+3)%4, 11);
		Game.apuestaAnterior = 1;
		Game.apostador=-1;
		Game.gamestep=false;
		Game.nApuestas[0]=0;
		Game.nApuestas[1]=0;
		Game.nApuestas[2]=0;
		Game.nApuestas[3]=0;
		while (true) {
			for (int i=Game.mano; i<Game.mano+4; i++) {
				if (Game.apostador!=i%4) {
					if (i%2!=Game.apostador%2) {
						if (i%4==0) miApuesta(2);
						else Game.apuesta = Game.enviteChica(i%4);
						if (Game.apuesta==-1&&Game.apuestaChica==0) showTalker(i%4,15);
						else if (Game.apuesta==-1&&Game.apuestaChica>0) showTalker(i%4,49);
						else if (Game.apuesta==0) showTalker(i%4,16);
						else if (Game.apuesta==2&&Game.apuestaChica==0) showTalker(i%4,17);
						else if (Game.apuesta==2&&Game.apuestaChica>0) showTalker(i%4,18);
						else if (Game.apuesta==5&&Game.apuestaChica==0&&i%4!=0) showTalker(i%4,19);
						else if (Game.apuesta==5&&Game.apuestaChica>0&&i%4!=0) showTalker(i%4,20);
						else if (Game.apuesta==Game.maxpuntos) showTalker(i%4,21);
						else if (Game.apuestaChica==0) showTalker(i%4,22);
						else showTalker(i%4,23);
						if (Game.apuesta!=0) {
							if (Game.apuesta>0) {
								Game.apostador=i%4;
								Game.nApuestas[i%4]++;
								if (Game.apuestaChica != 0) Game.apuestaAnterior = Game.apuestaChica;
								Game.apuestaChica = basic.min(Game.apuestaChica + Game.apuesta,Game.maxpuntos);
							}
						}
						else {
							Game.gamestep=true;
							break;
						}
					}
				}
				else { //Game.apostador==i%4
					Game.addPuntos(i%2, Game.apuestaAnterior);
					Game.apuestaChica=0;
					Game.gamestep=true;
					break;
				}
			}
			if (Game.apostador==-1) {
				Game.apuestaChica=1;
				break;
			}
			else {
				if (Game.gamestep) break;
			}
		}
		if (Game.apuesta == 0 && Game.apuestaChica == Game.maxpuntos) Game.ordagoFlag = 2;
	}

	/**
	 * Pares betting round. Every seat first announces whether Game.setTengoPares marked it (phrase
	 * 25 or 26). Only marked seats bet, and betting happens only if both teams have a marked seat.
	 * ganadorParesFijado marks the cases where no further betting decides the winner.
	 */
	public void juegaPares() {
		Game.marcadorFlag = 3;
		showTalker((Game.mano+3)%4, 12);
		Game.apuestaAnterior = 1;
		Game.setTengoPares();
		Game.nApuestas[0]=0;
		Game.nApuestas[1]=0;
		Game.nApuestas[2]=0;
		Game.nApuestas[3]=0;
		Game.ganadorParesFijado=false;
		for (int i=Game.mano; i<Game.mano+4; i++) {
			if (Game.tengoPares[i%4]) showTalker(i%4,25);
			else showTalker(i%4,26);
		}
		Game.manoPares = -1;
		Game.ultiPares = Game.mano;
		Game.apostador=-1;
		Game.gamestep=false;
		// && binds tighter than ||, so this reads (no pares on team 0) or (no pares on team 1).
		// Either way there is no betting and the pot stays as set elsewhere.
		if (!Game.tengoPares[0] && !Game.tengoPares[2] || !Game.tengoPares[1] && !Game.tengoPares[3]) Game.ganadorParesFijado = true;
		else {
			// manoPares becomes the first marked seat in turn order and ultiPares the last,
			// scanning backwards from mano+3.
			for (int i=Game.mano; i<Game.mano+4; i++)
				if (Game.tengoPares[i%4]) {
					Game.manoPares = i%4;
					break;
				}
			for (int i=Game.mano+3; i>=Game.mano; i--)
				if (Game.tengoPares[i%4]) {
					Game.ultiPares = i%4;
					break;
				}
			while (true) {
				for (int i=Game.mano; i<Game.mano+4; i++) {
					if (Game.tengoPares[i%4]) {
						// Only marked seats can raise, so apostador is always a marked seat and
						// this test is reached when the turn comes back to the raiser.
						if (Game.apostador==i%4) {
							Game.ganadorParesFijado = true;
							Game.addPuntos(i%2, Game.apuestaAnterior);
							Game.apuestaPares=0;
							Game.ganadorPares=i%4;
							Game.gamestep=true;
							break;
						}
						else {
							// Same parity rule as in juegaGrande: with apostador -1 every marked
							// seat acts.
							if (i%2!=Game.apostador%2) {
								if (i%4==0) miApuesta(3);
								else Game.apuesta = Game.envitePares(i%4);
								if (Game.apuesta==-1&&Game.apuestaPares==0) showTalker(i%4,15);
								else if (Game.apuesta==-1&&Game.apuestaPares>0) showTalker(i%4,49);
								else if (Game.apuesta==0) showTalker(i%4,16);
								else if (Game.apuesta==2&&Game.apuestaPares==0) showTalker(i%4,17);
								else if (Game.apuesta==2&&Game.apuestaPares>0) showTalker(i%4,18);
								else if (Game.apuesta==5&&Game.apuestaPares==0&&i%4!=0) showTalker(i%4,19);
								else if (Game.apuesta==5&&Game.apuestaPares>0&&i%4!=0) showTalker(i%4,20);
								else if (Game.apuesta==Game.maxpuntos) showTalker(i%4,21);
								else if (Game.apuestaPares==0) showTalker(i%4,22);
								else showTalker(i%4,23);
								// Unlike grande and chica, a pass (-1) is not handled separately
								// and simply moves to the next marked seat.
								if (Game.apuesta==0) {
									Game.gamestep=true;
									break;
								}
								else if (Game.apuesta>0) {
										Game.apostador=i%4;
										Game.nApuestas[i%4]++;
										if (Game.apuestaPares != 0) Game.apuestaAnterior = Game.apuestaPares;
										Game.apuestaPares = basic.min(Game.apuestaPares + Game.apuesta,Game.maxpuntos);
									}
							}
						}
					}
				}
				// Without any raise the pares pot is 0 rather than 1, so recuento scores only the
				// hand bonuses.
				if (Game.apostador==-1) {
					Game.apuestaPares=0;
					break;
				}
				else {
					if (Game.gamestep) break;
				}
			}
		}
		if (Game.apuesta == 0 && Game.apuestaPares == Game.maxpuntos) Game.ordagoFlag = 3;
	}
	
	/**
	 * Juego round. Seats announce juego from Game.setTengoJuego (phrase 27 or 28). If no seat has
	 * juego, a punto round is bet instead. If only one team has juego there is no betting.
	 * Otherwise only seats with juego bet. All three paths use apuestaJuego.
	 */
	public void juegaJuego() {
		Game.marcadorFlag = 4;
		showTalker((Game.mano+3)%4, 13);
		Game.apuestaAnterior = 1;
		Game.setTengoJuego();
		Game.nApuestas[0]=0;
		Game.nApuestas[1]=0;
		Game.nApuestas[2]=0;
		Game.nApuestas[3]=0;
		for (int i=Game.mano; i<Game.mano+4; i++) {
			if (Game.tengoJuego[i%4]) showTalker(i%4,27);
			else showTalker(i%4,28);
		}
		Game.manoJuego = -1;
		Game.ultiPares = Game.mano;
		Game.apostador=-1;
		Game.gamestep=false;
		// Same precedence as in juegaPares: true when at least one team has no juego.
		if (!Game.tengoJuego[0] && !Game.tengoJuego[2] || !Game.tengoJuego[1] && !Game.tengoJuego[3]) {
			if (!Game.tengoJuego[0] && !Game.tengoJuego[2] && !Game.tengoJuego[1] && !Game.tengoJuego[3]) {
				// Nobody has juego: the lance is played to punto
				Game.marcadorFlag = 4;
				showTalker((Game.mano+3)%4, 14);
				// Same loop as juegaGrande, using Game.envitePunto. A raise left standing also
				// sets Game.ganadorJuego.
				while (true) {
					for (int i=Game.mano; i<Game.mano+4; i++) {
						if (Game.apostador!=i%4) {
							if (i%2!=Game.apostador%2) {
								if (i%4==0) miApuesta(4);
								else Game.apuesta = Game.envitePunto(i%4);
								if (Game.apuesta==-1&&Game.apuestaJuego==0) showTalker(i%4,15);
								else if (Game.apuesta==-1&&Game.apuestaJuego>0) showTalker(i%4,49);
								else if (Game.apuesta==0) showTalker(i%4,16);
								else if (Game.apuesta==2&&Game.apuestaJuego==0) showTalker(i%4,17);
								else if (Game.apuesta==2&&Game.apuestaJuego>0) showTalker(i%4,18);
								else if (Game.apuesta==5&&Game.apuestaJuego==0&&i%4!=0) showTalker(i%4,19);
								else if (Game.apuesta==5&&Game.apuestaJuego>0&&i%4!=0) showTalker(i%4,20);
								else if (Game.apuesta==Game.maxpuntos) showTalker(i%4,21);
								else if (Game.apuestaJuego==0) showTalker(i%4,22);
								else showTalker(i%4,23);
								if (Game.apuesta!=0) {
									if (Game.apuesta>0) {
										Game.apostador=i%4;
										Game.nApuestas[i%4]++;
										if (Game.apuestaJuego != 0) Game.apuestaAnterior = Game.apuestaJuego;
										Game.apuestaJuego = basic.min(Game.apuestaJuego + Game.apuesta,Game.maxpuntos);
									}
								}
								else {
									Game.gamestep=true;
									break;
								}
							}
						}
						else { //Game.apostador==i%4
							Game.addPuntos(i%2, Game.apuestaAnterior);
							Game.apuestaJuego=0;
							Game.ganadorJuego=i%4;
							Game.gamestep=true;
							break;
						}
					}
					// A punto round with no raise leaves a pot of 1, while the juego round below
					// leaves 0.
					if (Game.apostador==-1) {
						Game.apuestaJuego=1;
						break;
					}
					else {
						if (Game.gamestep) break;
					}
				}
				// marcadorFlag ends at 6 after a punto round and at 0 on the other two paths. An
				// accepted punto round at maxpuntos gives ordagoFlag 5.
				Game.marcadorFlag = 6;
				if (Game.apuesta == 0 && Game.apuestaJuego == Game.maxpuntos) Game.ordagoFlag = 5;
			}
			else {
				Game.marcadorFlag = 0;
			}
		}
		else {
			// manoJuego is the first seat with juego in turn order and ultiJuego the last.
			for (int i=Game.mano; i<Game.mano+4; i++)
				if (Game.tengoJuego[i%4]) {
					Game.manoJuego = i%4;
					break;
				}
			for (int i=Game.mano+3; i>=Game.mano; i--)
				if (Game.tengoJuego[i%4]) {
					Game.ultiJuego = i%4;
					break;
				}
			// Betting among seats with juego, with the same turn and parity rules as juegaPares.
			while (true) {
				for (int i=Game.mano; i<Game.mano+4; i++) {
					if (Game.tengoJuego[i%4]) {
						if (Game.apostador==i%4) {
							Game.addPuntos(i%2, Game.apuestaAnterior);
							Game.apuestaJuego=0;
							Game.ganadorJuego=i%4;
							Game.gamestep=true;
							break;
						}
						else {
							if (i%2!=Game.apostador%2) {
								if (i%4==0) miApuesta(4);
								else Game.apuesta = Game.enviteJuego(i%4);
								if (Game.apuesta==-1&&Game.apuestaJuego==0) showTalker(i%4,15);
								else if (Game.apuesta==-1&&Game.apuestaJuego>0) showTalker(i%4,49);
								else if (Game.apuesta==0) showTalker(i%4,16);
								else if (Game.apuesta==2&&Game.apuestaJuego==0) showTalker(i%4,17);
								else if (Game.apuesta==2&&Game.apuestaJuego>0) showTalker(i%4,18);
								else if (Game.apuesta==5&&Game.apuestaJuego==0&&i%4!=0) showTalker(i%4,19);
								else if (Game.apuesta==5&&Game.apuestaJuego>0&&i%4!=0) showTalker(i%4,20);
								else if (Game.apuesta==Game.maxpuntos) showTalker(i%4,21);
								else if (Game.apuestaJuego==0) showTalker(i%4,22);
								else showTalker(i%4,23);
								if (Game.apuesta!=0) {
									if (Game.apuesta>0) {
											Game.apostador=i%4;
											Game.nApuestas[i%4]++;
											if (Game.apuestaJuego != 0) Game.apuestaAnterior = Game.apuestaJuego;
											Game.apuestaJuego = basic.min(Game.apuestaJuego + Game.apuesta,Game.maxpuntos);
										}
								}
								else {
									Game.gamestep=true;
									break;
								}
							}
						}
					}
				}
				if (Game.apostador==-1) {
					Game.apuestaJuego = 0;
					break;
				}
				else {
					if (Game.gamestep) break;
				}
			}
			// ordagoFlag 4 distinguishes an accepted juego round at maxpuntos from the punto case,
			// which sets 5.
			if (Game.apuesta == 0 && Game.apuestaJuego == Game.maxpuntos) Game.ordagoFlag = 4;
			Game.marcadorFlag = 0;
		}
	}

	/**
	 * Reveals every hand for scoring: fills the 16 small card sprites from Game.getc(seat, slot)
	 * with the code%10 / code/10 sheet mapping, hides the big hand and deck, shows the small deck
	 * and holds for mySleep(2).
	 */
	public void changeToSmallCards() {
		view.smallcard00.setSrc(view.smallcard00.getWidth()*(Game.getc(0,0)%10),view.smallcard00.getHeight()*(Game.getc(0,0)/10),view.smallcard00.getWidth()*(Game.getc(0,0)%10+1),view.smallcard00.getHeight()*(Game.getc(0,0)/10+1));
		view.smallcard01.setSrc(view.smallcard01.getWidth()*(Game.getc(0,1)%10),view.smallcard01.getHeight()*(Game.getc(0,1)/10),view.smallcard01.getWidth()*(Game.getc(0,1)%10+1),view.smallcard01.getHeight()*(Game.getc(0,1)/10+1));
		view.smallcard02.setSrc(view.smallcard02.getWidth()*(Game.getc(0,2)%10),view.smallcard02.getHeight()*(Game.getc(0,2)/10),view.smallcard02.getWidth()*(Game.getc(0,2)%10+1),view.smallcard02.getHeight()*(Game.getc(0,2)/10+1));
		view.smallcard03.setSrc(view.smallcard03.getWidth()*(Game.getc(0,3)%10),view.smallcard03.getHeight()*(Game.getc(0,3)/10),view.smallcard03.getWidth()*(Game.getc(0,3)%10+1),view.smallcard03.getHeight()*(Game.getc(0,3)/10+1));
		view.smallcard10.setSrc(view.smallcard10.getWidth()*(Game.getc(1,0)%10),view.smallcard10.getHeight()*(Game.getc(1,0)/10),view.smallcard10.getWidth()*(Game.getc(1,0)%10+1),view.smallcard10.getHeight()*(Game.getc(1,0)/10+1));
		view.smallcard11.setSrc(view.smallcard11.getWidth()*(Game.getc(1,1)%10),view.smallcard11.getHeight()*(Game.getc(1,1)/10),view.smallcard11.getWidth()*(Game.getc(1,1)%10+1),view.smallcard11.getHeight()*(Game.getc(1,1)/10+1));
		view.smallcard12.setSrc(view.smallcard12.getWidth()*(Game.getc(1,2)%10),view.smallcard12.getHeight()*(Game.getc(1,2)/10),view.smallcard12.getWidth()*(Game.getc(1,2)%10+1),view.smallcard12.getHeight()*(Game.getc(1,2)/10+1));
		view.smallcard13.setSrc(view.smallcard13.getWidth()*(Game.getc(1,3)%10),view.smallcard13.getHeight()*(Game.getc(1,3)/10),view.smallcard13.getWidth()*(Game.getc(1,3)%10+1),view.smallcard13.getHeight()*(Game.getc(1,3)/10+1));
		view.smallcard20.setSrc(view.smallcard20.getWidth()*(Game.getc(2,0)%10),view.smallcard20.getHeight()*(Game.getc(2,0)/10),view.smallcard20.getWidth()*(Game.getc(2,0)%10+1),view.smallcard00.getHeight()*(Game.getc(2,0)/10+1));
		view.smallcard21.setSrc(view.smallcard21.getWidth()*(Game.getc(2,1)%10),view.smallcard21.getHeight()*(Game.getc(2,1)/10),view.smallcard21.getWidth()*(Game.getc(2,1)%10+1),view.smallcard01.getHeight()*(Game.getc(2,1)/10+1));
		view.smallcard22.setSrc(view.smallcard22.getWidth()*(Game.getc(2,2)%10),view.smallcard22.getHeight()*(Game.getc(2,2)/10),view.smallcard22.getWidth()*(Game.getc(2,2)%10+1),view.smallcard02.getHeight()*(Game.getc(2,2)/10+1));
		view.smallcard23.setSrc(view.smallcard23.getWidth()*(Game.getc(2,3)%10),view.smallcard23.getHeight()*(Game.getc(2,3)/10),view.smallcard23.getWidth()*(Game.getc(2,3)%10+1),view.smallcard03.getHeight()*(Game.getc(2,3)/10+1));
		view.smallcard30.setSrc(view.smallcard30.getWidth()*(Game.getc(3,0)%10),view.smallcard30.getHeight()*(Game.getc(3,0)/10),view.smallcard30.getWidth()*(Game.getc(3,0)%10+1),view.smallcard30.getHeight()*(Game.getc(3,0)/10+1));
		view.smallcard31.setSrc(view.smallcard31.getWidth()*(Game.getc(3,1)%10),view.smallcard31.getHeight()*(Game.getc(3,1)/10),view.smallcard31.getWidth()*(Game.getc(3,1)%10+1),view.smallcard31.getHeight()*(Game.getc(3,1)/10+1));
		view.smallcard32.setSrc(view.smallcard32.getWidth()*(Game.getc(3,2)%10),view.smallcard32.getHeight()*(Game.getc(3,2)/10),view.smallcard32.getWidth()*(Game.getc(3,2)%10+1),view.smallcard32.getHeight()*(Game.getc(3,2)/10+1));
		view.smallcard33.setSrc(view.smallcard33.getWidth()*(Game.getc(3,3)%10),view.smallcard33.getHeight()*(Game.getc(3,3)/10),view.smallcard33.getWidth()*(Game.getc(3,3)%10+1),view.smallcard33.getHeight()*(Game.getc(3,3)/10+1));
		// Big and small cards must not show together; finDeVuelta hides the small set again.
		view.mycard1.setVisibility(false);
		view.mycard2.setVisibility(false);
		view.mycard3.setVisibility(false);
		view.mycard4.setVisibility(false);
		view.elmazo.setVisibility(false);
		view.elsmallmazo.setVisibility(true);
		view.smallcard00.setVisibility(true);
		view.smallcard01.setVisibility(true);
		view.smallcard02.setVisibility(true);
		view.smallcard03.setVisibility(true);
		view.smallcard10.setVisibility(true);
		view.smallcard11.setVisibility(true);
		view.smallcard12.setVisibility(true);
		view.smallcard13.setVisibility(true);
		view.smallcard20.setVisibility(true);
		view.smallcard21.setVisibility(true);
		view.smallcard22.setVisibility(true);
		view.smallcard23.setVisibility(true);
		view.smallcard30.setVisibility(true);
		view.smallcard31.setVisibility(true);
		view.smallcard32.setVisibility(true);
		view.smallcard33.setVisibility(true);
		myDraw();
		mySleep(2);
	}
	
	public void finDeVuelta() {
		// Moves the starting seat one place on (3 wraps to 0) before saving, so the stored mano is
		// the one for the next lap.
		Game.mano=(Game.mano+1)%4;
		// Saving happens before the wait, so progress is stored even if the thread is stopped at
		// the prompt.
		savePartida();
		view.btncont.setVisibility(true);
		view.btncont.setClickability(true);
		view.btnstad.setVisibility(true);
		view.btnstad.setClickability(true);
		// Either the continue button or the statistics button must end this wait; which one is
		// told by Game.ministep, read below.
		Game.step = false;
		myDraw();
		while (!Game.step) {
			if (!running) return;
			animSleep();
		}
		view.btncont.setVisibility(false);
		view.btncont.setClickability(false);
		view.btnstad.setVisibility(false);
		view.btnstad.setClickability(false);
		view.elsmallmazo.setVisibility(false);
		view.smallcard00.setVisibility(false);
		view.smallcard01.setVisibility(false);
		view.smallcard02.setVisibility(false);
		view.smallcard03.setVisibility(false);
		view.smallcard10.setVisibility(false);
		view.smallcard11.setVisibility(false);
		view.smallcard12.setVisibility(false);
		view.smallcard13.setVisibility(false);
		view.smallcard20.setVisibility(false);
		view.smallcard21.setVisibility(false);
		view.smallcard22.setVisibility(false);
		view.smallcard23.setVisibility(false);
		view.smallcard30.setVisibility(false);
		view.smallcard31.setVisibility(false);
		view.smallcard32.setVisibility(false);
		view.smallcard33.setVisibility(false);
		// The statistics screen runs only when Game.ministep is false at this point. Inside it,
		// ministep true means the shown player (stadplayer) must be refreshed.
		if (!Game.ministep) {
			// Set true so the first pass of the loop below draws player 0's best hand and face.
			Game.ministep = true;
			view.marcador.setVisibility(false);
			view.btnstcn.setVisibility(true);
			view.btnstcn.setClickability(true);
			view.facestad00.setVisibility(true);
			view.btnstup.setVisibility(true);
			view.btnstup.setClickability(true);
			view.btnstdn.setVisibility(true);
			view.btnstdn.setClickability(true);
			view.smallcard00.setVisibility(true);
			view.smallcard01.setVisibility(true);
			view.smallcard02.setVisibility(true);
			view.smallcard03.setVisibility(true);
			Game.step = false;
			// stadplayer is the player whose best hand is shown (0..3). var2 counts down a blink of
			// the faces.
			Game.stadplayer = 0;
			// stadplayer and ministep change outside this method while the screen is shown; each
			// time ministep is true the face and cards are redrawn for the chosen player.
			Game.var2 = 0;
			while (!Game.step) {
				if (Game.ministep) {
					switch (Game.stadplayer) {
					case 0:
							view.facestad00.setVisibility(true);
							view.facestad01.setVisibility(false);
							view.facestad02.setVisibility(false);
							view.facestad03.setVisibility(false);
							break;
					case 1:
							view.facestad00.setVisibility(false);
							view.facestad01.setVisibility(true);
							view.facestad02.setVisibility(false);
							view.facestad03.setVisibility(false);
							break;
					case 2:
							view.facestad00.setVisibility(false);
							view.facestad01.setVisibility(false);
							view.facestad02.setVisibility(true);
							view.facestad03.setVisibility(false);
							break;
					case 3:
							view.facestad00.setVisibility(false);
							view.facestad01.setVisibility(false);
							view.facestad02.setVisibility(false);
							view.facestad03.setVisibility(true);
							break;
					}
					Game.ministep = false;
					// Keeps the current blink state when the shown player changes: row 0 when no
					// blink is running, otherwise row 1. Frames are square, width by width.
					if (Game.var2 == 0) {
						view.facestad00.setSrc(0, 0, view.facestad00.getWidth(), view.facestad00.getWidth());
						view.facestad01.setSrc(0, 0, view.facestad01.getWidth(), view.facestad01.getWidth());
						view.facestad02.setSrc(0, 0, view.facestad02.getWidth(), view.facestad02.getWidth());
						view.facestad03.setSrc(0, 0, view.facestad03.getWidth(), view.facestad03.getWidth());
					} else {
						view.facestad00.setSrc(0, view.facestad00.getWidth(), view.facestad00.getWidth(), view.facestad00.getWidth()*2);
						view.facestad01.setSrc(0, view.facestad01.getWidth(), view.facestad01.getWidth(), view.facestad01.getWidth()*2);
						view.facestad02.setSrc(0, view.facestad02.getWidth(), view.facestad02.getWidth(), view.facestad02.getWidth()*2);
						view.facestad03.setSrc(0, view.facestad03.getWidth(), view.facestad03.getWidth(), view.facestad03.getWidth()*2);
					}
					// Shows bc, the saved best hand of player stadplayer, using the same code%10 /
					// code/10 sheet layout as the live cards.
					view.smallcard00.setSrc(view.smallcard00.getWidth()*(Game.bc[Game.stadplayer][0]%10),view.smallcard00.getHeight()*(Game.bc[Game.stadplayer][0]/10),view.smallcard00.getWidth()*(Game.bc[Game.stadplayer][0]%10+1),view.smallcard00.getHeight()*(Game.bc[Game.stadplayer][0]/10+1));
					// All four rectangles use smallcard00's frame size.
					view.smallcard01.setSrc(view.smallcard00.getWidth()*(Game.bc[Game.stadplayer][1]%10),view.smallcard00.getHeight()*(Game.bc[Game.stadplayer][1]/10),view.smallcard00.getWidth()*(Game.bc[Game.stadplayer][1]%10+1),view.smallcard00.getHeight()*(Game.bc[Game.stadplayer][1]/10+1));
					view.smallcard02.setSrc(view.smallcard00.getWidth()*(Game.bc[Game.stadplayer][2]%10),view.smallcard00.getHeight()*(Game.bc[Game.stadplayer][2]/10),view.smallcard00.getWidth()*(Game.bc[Game.stadplayer][2]%10+1),view.smallcard00.getHeight()*(Game.bc[Game.stadplayer][2]/10+1));
					view.smallcard03.setSrc(view.smallcard00.getWidth()*(Game.bc[Game.stadplayer][3]%10),view.smallcard00.getHeight()*(Game.bc[Game.stadplayer][3]/10),view.smallcard00.getWidth()*(Game.bc[Game.stadplayer][3]%10+1),view.smallcard00.getHeight()*(Game.bc[Game.stadplayer][3]/10+1));					
				}
				// Each frame has a 1-in-100 chance of starting a blink when none is running, about
				// one every 4 s at 40 ms frames. A blink holds row 1 for 10 frames.
				if ((Game.rnd.nextInt(100)==0) && (Game.var2 == 0)) {
					Game.var2 = 10;
					view.facestad00.setSrc(0, view.facestad00.getWidth(), view.facestad00.getWidth(), view.facestad00.getWidth()*2);
					view.facestad01.setSrc(0, view.facestad01.getWidth(), view.facestad01.getWidth(), view.facestad01.getWidth()*2);
					view.facestad02.setSrc(0, view.facestad02.getWidth(), view.facestad02.getWidth(), view.facestad02.getWidth()*2);
					view.facestad03.setSrc(0, view.facestad03.getWidth(), view.facestad03.getWidth(), view.facestad03.getWidth()*2);
				}
				// var2 reaches 1 on the last blink frame, so row 0 is restored just before it
				// drops to 0.
				if (Game.var2 == 1) {
					view.facestad00.setSrc(0, 0, view.facestad00.getWidth(), view.facestad00.getWidth());
					view.facestad01.setSrc(0, 0, view.facestad01.getWidth(), view.facestad01.getWidth());
					view.facestad02.setSrc(0, 0, view.facestad02.getWidth(), view.facestad02.getWidth());
					view.facestad03.setSrc(0, 0, view.facestad03.getWidth(), view.facestad03.getWidth());
				}
				if (Game.var2 > 0) Game.var2--;
				if (!running) return;
				myDraw();
				animSleep();
			}
			view.smallcard00.setVisibility(false);
			view.smallcard01.setVisibility(false);
			view.smallcard02.setVisibility(false);
			view.smallcard03.setVisibility(false);
			view.facestad00.setVisibility(false);
			view.facestad01.setVisibility(false);
			view.facestad02.setVisibility(false);
			view.facestad03.setVisibility(false);
			view.marcador.setVisibility(true);
			view.btnstcn.setVisibility(false);
			view.btnstcn.setClickability(false);
			view.btnstup.setVisibility(false);
			view.btnstup.setClickability(false);
			view.btnstdn.setVisibility(false);
			view.btnstdn.setClickability(false);
		}
		// Final draw shows the table without the hidden buttons and sprites.
		if (running) myDraw();
	}

	public void solveOrdago() {
		// Pays the full Game.maxpuntos to the team of the winner of the round that ended on an
		// accepted all-in, then shows that seat's small bubble. Flags 4 and 5 both use
		// Game.ganadorJuego, differing only in the phrase.
		switch(Game.ordagoFlag) {
		case 1:
			Game.addPuntos(Game.ganadorGrande%2, Game.maxpuntos);
			showminiTalker(Game.ganadorGrande,34);
			break;
		case 2:
			Game.addPuntos(Game.ganadorChica%2, Game.maxpuntos);
			showminiTalker(Game.ganadorChica,35);
			break;
		case 3:
			Game.addPuntos(Game.ganadorPares%2, Game.maxpuntos);
			showminiTalker(Game.ganadorPares,36);
			break;
		case 4:
			Game.addPuntos(Game.ganadorJuego%2, Game.maxpuntos);
			showminiTalker(Game.ganadorJuego,37);
			break;
		case 5:
			Game.addPuntos(Game.ganadorJuego%2, Game.maxpuntos);
			showminiTalker(Game.ganadorJuego,38);
			break;
		}
	}

	public void addGame() {
		// Team 0 gets the game only when its points equal Game.maxpuntos exactly; any other total
		// credits team 1. This relies on being called only after a team has finished the game.
		if (Game.puntos[0]==Game.maxpuntos) {
			Game.juegos[0]++;
			showminiTalker(2,47);
		}
		else {
			Game.juegos[1]++;
			showminiTalker(1,47);
		}
		// Reaching Game.maxjuegos for either team stores PruebaTerminada as true.
		if (Game.juegos[0]==Game.maxjuegos || Game.juegos[1]==Game.maxjuegos) {
			view.editor.putBoolean("PruebaTerminada", true);
			view.editor.commit();			
		}
		mySleep(2);
	}

	public void updateStadistics() {
	}

	public boolean celebracion() {
		// Returns whether team 0 won the match; the phrase is shown by seat 2 on a win and by seat
		// 3 on a loss. The result becomes Game.winner in run().
		if (Game.juegos[0]==Game.maxjuegos) {
			showminiTalker(2,48);
			mySleep(4);
			return true;
		}
		else {
			showminiTalker(3,48);
			mySleep(4);
			return false;
		}
	}

	/**
	 * Scores the lap in a fixed order: grande pot, chica pot, pares pot, pares bonuses for the
	 * winner then the partner, the juego or punto pot with bonus, then the partner's juego bonus.
	 * Each later step runs only while Game.endOfGame() is false, so scoring stops as soon as a
	 * team finishes.
	 */
	public void recuento() {
		// A grande pot of 1 left by a lap with no raise is paid here.
		if (Game.apuestaGrande>0) {
			Game.addPuntos(Game.ganadorGrande%2, Game.apuestaGrande);
			showminiTalker(Game.ganadorGrande, 29);
			Game.apuestaGrande=0;
		}
		if (!Game.endOfGame()) {
			if (Game.apuestaChica>0) {
				Game.addPuntos(Game.ganadorChica%2, Game.apuestaChica);
				showminiTalker(Game.ganadorChica, 30);
				Game.apuestaChica=0;
			}
			if (!Game.endOfGame()) {
				if (Game.apuestaPares>0) {
					Game.addPuntos(Game.ganadorPares%2, Game.apuestaPares);
					showminiTalker(Game.ganadorPares, 31);
					Game.apuestaPares=0;
				}
				if (!Game.endOfGame()) {
					// Bonus depends on the pares hand value and Game.mus8reyes: over 50000 (or
					// 59000) gives 3, over 20000 (or 29000) gives 2, otherwise 1. Example:
					// mus8reyes false and value 35000 gives 2.
					if (Game.tengoPares[Game.ganadorPares]) {
						if ((Game.vpares[Game.ganadorPares]>50000 && Game.mus8reyes) || (Game.vpares[Game.ganadorPares]>59000 && !Game.mus8reyes)) {
							Game.addPuntos(Game.ganadorPares%2, 3);
							showminiTalker(Game.ganadorPares, 39);
						}
						else {
							if ((Game.vpares[Game.ganadorPares]>20000 && Game.mus8reyes) || (Game.vpares[Game.ganadorPares]>29000 && !Game.mus8reyes)) {
								Game.addPuntos(Game.ganadorPares%2, 2);
								showminiTalker(Game.ganadorPares, 40);
							}
							else {
								Game.addPuntos(Game.ganadorPares%2, 1);
								showminiTalker(Game.ganadorPares, 41);
							}
						}
					}
					if (!Game.endOfGame()) {
						// (ganadorPares+2)%4 is the partner, same parity, so its bonus also goes
						// to team ganadorPares%2.
						if (Game.tengoPares[(Game.ganadorPares+2)%4]) {
							if ((Game.vpares[(Game.ganadorPares+2)%4]>50000 && Game.mus8reyes) || (Game.vpares[(Game.ganadorPares+2)%4]>59000 && !Game.mus8reyes)) {
								Game.addPuntos(Game.ganadorPares%2, 3);
								showminiTalker((Game.ganadorPares+2)%4, 39);
							}
							else {
								if ((Game.vpares[(Game.ganadorPares+2)%4]>20000 && Game.mus8reyes) || (Game.vpares[(Game.ganadorPares+2)%4]>29000 && !Game.mus8reyes)) {
									Game.addPuntos(Game.ganadorPares%2, 2);
									showminiTalker((Game.ganadorPares+2)%4, 40);
								}
								else {
									Game.addPuntos(Game.ganadorPares%2, 1);
									showminiTalker((Game.ganadorPares+2)%4, 41);
								}
							}
						}
						if (!Game.endOfGame()) {
							// With juego the winner's team takes any pot plus 3 (value over 92000)
							// or 2. Otherwise the lap was played to punto: pot plus 1.
							if (Game.tengoJuego[Game.ganadorJuego]) {
								if (Game.apuestaJuego>0) {
									Game.addPuntos(Game.ganadorJuego%2, Game.apuestaJuego);
									showminiTalker(Game.ganadorJuego, 32);
									Game.apuestaJuego=0;
								}
								if (Game.vjuego[Game.ganadorJuego]>92000) {
									Game.addPuntos(Game.ganadorJuego%2, 3);
									showminiTalker(Game.ganadorJuego, 42);
								}
								else {
									Game.addPuntos(Game.ganadorJuego%2, 2);
									showminiTalker(Game.ganadorJuego, 43);
								}
							}
							else {
								if (Game.apuestaJuego>0) {
									Game.addPuntos(Game.ganadorJuego%2, Game.apuestaJuego);
									showminiTalker(Game.ganadorJuego, 33);
									Game.apuestaJuego=0;
								}
								Game.addPuntos(Game.ganadorJuego%2, 1);
								showminiTalker(Game.ganadorJuego, 44);
							}
							// The partner's juego bonus applies only when the partner holds juego;
							// there is no punto bonus for the partner.
							if (!Game.endOfGame()) if (Game.tengoJuego[(Game.ganadorJuego+2)%4]) {
								if (Game.vjuego[(Game.ganadorJuego+2)%4]>92000) {
									Game.addPuntos(Game.ganadorJuego%2, 3);
									showminiTalker((Game.ganadorJuego+2)%4, 42);
								}
								else {
									Game.addPuntos(Game.ganadorJuego%2, 2);
									showminiTalker((Game.ganadorJuego+2)%4, 43);
								}
							}
						}
					}
				}
			}
			
		}
	}

	/**
	 * Draws one frame synchronously on this thread. It locks the holder's canvas, calls
	 * view.onDraw under the holder's lock, and posts the canvas in finally so a throwing onDraw
	 * still releases it.
	 */
	public void myDraw() {
		if (running) {
			Canvas c = null;
			// Taken before locking, so the time spent drawing counts against animSleep's 40 ms
			// budget.
			startTime=System.currentTimeMillis();
			try {
				c = view.getHolder().lockCanvas();
				synchronized (view.getHolder()) {
					view.onDraw(c);
				}
			} finally {
				if (c != null) {
					view.getHolder().unlockCanvasAndPost(c);
				}
			}
		}
	}

	/**
	 * Holds for j units whose length depends on Game.speed. After one animSleep it sleeps in 50 ms
	 * slices: speed 2 gives 16j−1 slices (j=1 is 750 ms), 4 gives 8j−1 (j=2 is 750 ms) and 12
	 * gives 3j−1. Any other speed gives a single slice whatever j is.
	 */
	public void mySleep(int j) {
		animSleep();
		int sleeps;
		switch (Game.speed) {
			case 2: sleeps = 16*j-1; break;
			case 3: sleeps = 12*j-1; break;
			case 4: sleeps = 8*j-1; break;
			case 8: sleeps = 4*j-1; break;
			case 12: sleeps = 3*j-1; break;
			default: sleeps = 1;
		}
		// Testing running per slice ends a long hold within 50 ms of a stop. An interrupt only
		// cuts the current slice short, because the exception is swallowed.
		for (int i=0; i<sleeps && running; i++) {
			try { sleep(50); } catch (Exception e) {}
		}
	}
	
	public void animSleep() {
		// Paces frames to 40 ms, about 25 per second, counted from the last myDraw. Example: a 15
		// ms draw leaves 25 ms of sleep.
		sleepTime=40-(System.currentTimeMillis()-startTime);
		try {
			// When 40 ms have already passed, as in wait loops that do not draw, it sleeps 10 ms
			// instead, so those loops poll every 10 ms.
			if (sleepTime>0)
				sleep(sleepTime);
			else
				sleep(10);
		} catch (Exception e) {}
	}

	/**
	 * Updates the per-seat statistics and writes the match state to view.editor, committing once
	 * at the end. Game.cutter comes from the last musAsk.
	 */
	public void savePartida() {
		Game.ronda++;
		Game.ncortes[Game.cutter]++;
		for (int i=0; i<4; i++) {
			// Adds (sum of the four hand values − 50000)/1000 with integer division. Example:
			// 170000 adds 120, while 49500 adds 0 because −500/1000 truncates toward zero.
			Game.sumjugada[i]+=((Game.vgrande[i]+Game.vchica[i]+Game.vpares[i]+Game.vjuego[i])-50000)/1000;
			// Only a strictly higher sum replaces the best hand, so ties keep the earlier one; bc
			// then holds that hand's four card codes.
			if (Game.vgrande[i]+Game.vchica[i]+Game.vpares[i]+Game.vjuego[i]>Game.bestjugada[i]) {
				Game.bestjugada[i]=Game.vgrande[i]+Game.vchica[i]+Game.vpares[i]+Game.vjuego[i];
				Game.bc[i][0]=Game.c[i][0];
				Game.bc[i][1]=Game.c[i][1];
				Game.bc[i][2]=Game.c[i][2];
				Game.bc[i][3]=Game.c[i][3];
			}
		}
		view.editor.putInt("maxpuntos", Game.maxpuntos);
		view.editor.putInt("maxjuegos", Game.maxjuegos);
		view.editor.putInt("puntos0",Game.puntos[0]);
		view.editor.putInt("puntos1",Game.puntos[1]);
		view.editor.putInt("juegos0",Game.juegos[0]);
		view.editor.putInt("juegos1",Game.juegos[1]);
		view.editor.putInt("com1",Game.com[1]);
		view.editor.putInt("com2",Game.com[2]);
		view.editor.putInt("com3",Game.com[3]);
		view.editor.putInt("mano",Game.mano);
		view.editor.putBoolean("ExistePartida", true);
		view.editor.putBoolean("Partida2", true);
		view.editor.putInt("bc00",Game.bc[0][0]);
		view.editor.putInt("bc01",Game.bc[0][1]);
		view.editor.putInt("bc02",Game.bc[0][2]);
		view.editor.putInt("bc03",Game.bc[0][3]);
		view.editor.putInt("bc10",Game.bc[1][0]);
		view.editor.putInt("bc11",Game.bc[1][1]);
		view.editor.putInt("bc12",Game.bc[1][2]);
		view.editor.putInt("bc13",Game.bc[1][3]);
		view.editor.putInt("bc20",Game.bc[2][0]);
		view.editor.putInt("bc21",Game.bc[2][1]);
		view.editor.putInt("bc22",Game.bc[2][2]);
		view.editor.putInt("bc23",Game.bc[2][3]);
		view.editor.putInt("bc30",Game.bc[3][0]);
		view.editor.putInt("bc31",Game.bc[3][1]);
		view.editor.putInt("bc32",Game.bc[3][2]);
		view.editor.putInt("bc33",Game.bc[3][3]);
		view.editor.putInt("bestjugada0",Game.bestjugada[0]);
		view.editor.putInt("bestjugada1",Game.bestjugada[1]);
		view.editor.putInt("bestjugada2",Game.bestjugada[2]);
		view.editor.putInt("bestjugada3",Game.bestjugada[3]);
		view.editor.putInt("sumjugada0",Game.sumjugada[0]);
		view.editor.putInt("sumjugada1",Game.sumjugada[1]);
		view.editor.putInt("sumjugada2",Game.sumjugada[2]);
		view.editor.putInt("sumjugada3",Game.sumjugada[3]);
		view.editor.putInt("ncortes0",Game.ncortes[0]);
		view.editor.putInt("ncortes1",Game.ncortes[1]);
		view.editor.putInt("ncortes2",Game.ncortes[2]);
		view.editor.putInt("ncortes3",Game.ncortes[3]);
		view.editor.putInt("ronda",Game.ronda);
		view.editor.putInt("real31flag",Game.real31flag);
		view.editor.putBoolean("tipomus", Game.mus8reyes);
		// Tournament keys are written only during a tournament, so a normal match leaves any
		// stored tournament untouched.
		if (Game.torneo) {
			view.editor.putInt("tornplayer00",Game.tornplayer[0]);
			view.editor.putInt("tornplayer01",Game.tornplayer[1]);
			view.editor.putInt("tornplayer02",Game.tornplayer[2]);
			view.editor.putInt("tornplayer03",Game.tornplayer[3]);
			view.editor.putInt("tornplayer04",Game.tornplayer[4]);
			view.editor.putInt("tornplayer05",Game.tornplayer[5]);
			view.editor.putInt("tornplayer06",Game.tornplayer[6]);
			view.editor.putInt("tornplayer07",Game.tornplayer[7]);
			view.editor.putInt("tornplayer08",Game.tornplayer[8]);
			view.editor.putInt("tornplayer09",Game.tornplayer[9]);
			view.editor.putInt("tornplayer10",Game.tornplayer[10]);
			view.editor.putInt("tornplayer11",Game.tornplayer[11]);
			view.editor.putInt("tornplayer12",Game.tornplayer[12]);
			view.editor.putInt("tornplayer13",Game.tornplayer[13]);
			view.editor.putInt("torneofase",Game.torneofase);
			view.editor.putBoolean("ExisteTorneo", true);
		}
		view.editor.commit();
	}
	
	@Override
	public void run() {
		// Thread.run does nothing here, because the constructor passes no Runnable to Thread.
		super.run();
		
		Game.com[0]=8;
		// Sprites must exist before setMazo and any drawing, both of which read sprite sizes.
		view.createSprites();
		// Waits for the start button to set Game.step, polling every 10 ms since nothing is drawn
		// yet.
		Game.step=false;
		while (!Game.step && running) animSleep();
		if (running) {
			view.empezar.setVisibility(false);
			view.empezar.setClickability(false);

			Game.winner = false;
			// A new match is set up only when no earlier match is being resumed.
			if (!Game.partidaprevia) Game.renewMatch();
			setMazo(0);
			view.marcador.setVisibility(true);

			// Outer loop is one game, reset by Game.renewGame; the inner loop is one lap, reset by
			// Game.renewLap.
			while (running) {
				Game.renewGame();
				while (running) {
					Game.renewLap();
					if (!running) break;
					speakerPrevio();
					// Deal or discard, then ask for mus, repeating while every seat wants mus.
					// Each repeat clears the discard marks, raises Game.vuelta so the next
					// musDiscard discards instead of dealing, and with mus corrido moves mano on a
					// seat.
					while (true) {
						musDiscard();
						if (!running) break;
						Game.updateJugadas();
						checkSignals();
						if (!running) break;
						musAsk();
						if (!running) break;
						if (Game.quererMus) {
							Game.setAskForCards(false);
							Game.vuelta++;
							if (Game.musCorrido) Game.mano = (Game.mano + 1) % 4;
							Game.setCartasDeMesa();
						} else break;
					}
						if (!running) break;
						// Mus phase over: hand values are recomputed for the final hands and the
						// winners of each round are fixed before betting.
						Game.musCorrido = false;
						Game.updateJugadas();
						Game.setWinners();
					if (!running) break;
					// Each later round runs only if no all-in was accepted and no team has
					// finished, because a declined raise can end the game during betting.
					if (running) juegaGrande();
					if (running && Game.ordagoFlag==0 && !Game.endOfGame()) juegaChica();
					if (running && Game.ordagoFlag==0 && !Game.endOfGame()) juegaPares();
					if (running && Game.ordagoFlag==0 && !Game.endOfGame()) juegaJuego();
						// A game won during betting skips the reveal and scoring and goes straight
						// to addGame.
						if (!running || Game.endOfGame()) break;
						changeToSmallCards();
						if (!running) break;
						// An accepted all-in is settled first; recuento then runs only if that did
						// not end the game.
						if (Game.ordagoFlag!=0) solveOrdago();
						if (!Game.endOfGame()&&running) recuento();
						// The lap loop repeats only when the game is still open; otherwise it
						// breaks to addGame.
						if (!Game.endOfGame()&&running) {
							finDeVuelta();
							if (!running) break;
						} else break;
				}
				if (!running) break;
				// Credits the finished game; the match ends when Game.endOfMatch() is true, else
				// finDeVuelta runs between games.
				addGame();
				if (Game.endOfMatch()) break;
				if (!running) break;
				finDeVuelta();
			}
		}
		// The match has ended normally, so the saved match is marked as gone; a stop leaves it
		// resumable.
		if (running) {
			view.editor.putBoolean("ExistePartida", false);
			view.editor.commit();
		}
		if (running) {
			// Celebration, then one last finDeVuelta so the statistics can be viewed before
			// leaving.
			Game.winner=celebracion();
			finDeVuelta();
			view.editor.putBoolean("ExistePartida", false);
			if (Game.torneo) {
				Game.torneofase++;
				// Phase 1 copies the winning pair into slots 8 and 9. On a loss, players 2 and 3
				// also fill slots 12 and 13.
				if (Game.torneofase==1) {
					if (Game.winner) {
						Game.tornplayer[8]=Game.tornplayer[0];
						Game.tornplayer[9]=Game.tornplayer[1];
					} else {
						Game.tornplayer[8]=Game.tornplayer[2];
						Game.tornplayer[9]=Game.tornplayer[3];
						Game.tornplayer[12]=Game.tornplayer[2];
						Game.tornplayer[13]=Game.tornplayer[3];
					}
				}
				// Phase 2 fills slots 12 and 13 with players 0 and 1 on a win, or with slots 10
				// and 11 on a loss.
				if (Game.torneofase==2) {
					if (Game.winner) {
						Game.tornplayer[12]=Game.tornplayer[0];
						Game.tornplayer[13]=Game.tornplayer[1];
					} else {
						Game.tornplayer[12]=Game.tornplayer[10];
						Game.tornplayer[13]=Game.tornplayer[11];
					}
				}
				view.editor.putInt("tornplayer08",Game.tornplayer[8]);
				view.editor.putInt("tornplayer09",Game.tornplayer[9]);
				view.editor.putInt("tornplayer10",Game.tornplayer[10]);
				view.editor.putInt("tornplayer11",Game.tornplayer[11]);
				view.editor.putInt("tornplayer12",Game.tornplayer[12]);
				view.editor.putInt("tornplayer13",Game.tornplayer[13]);
				view.editor.putInt("torneofase",Game.torneofase);
				// The stored tournament ends after phase 2 or after any loss; otherwise it stays
				// to be resumed.
				if (Game.torneofase==2) view.editor.putBoolean("ExisteTorneo", false);
				else if (Game.winner == false) view.editor.putBoolean("ExisteTorneo", false);
			}
			view.editor.commit();
		}
		// Tells the view how the thread ended: message 0 after a finished match, 1 after a stop.
		if (running) {
			view.handler.sendEmptyMessage(0);
		} else {
			view.handler.sendEmptyMessage(1);
		}
	}

}
