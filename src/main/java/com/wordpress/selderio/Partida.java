/*
 * Activity that restores a saved match from the PartidaPrevia preferences into Game's static
 * fields. It then moves through a fixed sequence of screens: PubliView at step 0, GameView at step
 * 1 and finish at step 2. setView shows the screen for the current step and then advances step.
 * When Game.partidaterminada was loaded as true it advances twice, skipping GameView, so the next
 * call finishes the activity. setStep lets other code redirect the sequence before calling setView
 * again.
 */
package com.wordpress.selderio;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;

public class Partida extends Activity {
	
	// game view
	private GameView gameView;
	private PubliView publiView;
	protected int[] velocidad = {2, 3, 4, 8, 12};
	
	// preferencias de usuario y guardado de partida
	SharedPreferences partidaprevia;
	SharedPreferences.Editor editor;
	SharedPreferences prefs;
	
	// 0: publiview, 1: gameview, 2: fin
	private int step;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getWindowManager().getDefaultDisplay();
        
        // quitar la barra de titulos
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        // cancelar el modo torneo en cada nueva partida
        Game.torneo = false;
        
        // obtener preferencias guardadas configuradas
        partidaprevia = getSharedPreferences("PartidaPrevia", MODE_PRIVATE);
        // Loaded before the first view is created, so Game already holds the restored values when
        // PubliView is constructed.
        loadPartidaPrevia();
        
        // empezar con el step 0
        step = 0;
        
        // establecer la primera vista
        setView();
        
    }
    
    @Override
    protected void onStop() {
    	super.onStop();
    }
        
    // ============================================= //
    // |     metodo para ir cambiando de vista     | //
    // ============================================= //
    public void setView() {
        
    	// setContentView a la view apropiada
		switch(step) {
		case 0:
			publiView = new PubliView(this, this);
			setContentView(publiView);
			break;
		case 1:
			gameView = new GameView(this, this);
			setContentView(gameView);
			break;
		case 2:
			// step still advances past 2 after this, and any later call matches no case.
			finish();
			break;
		}
		
		// comprobacion si se debe de saltar el step(1:gameview)
		if (Game.partidaterminada) step++;
		
		// incrementar el step
		step++;
		
    }
    
    // ============================================= //
    // |         cargar partida previa             | //
    // ============================================= //
    public void loadPartidaPrevia() {
    	
    	// Missing keys fall back to the given defaults, so with no saved data partidaprevia and
    	// partidaterminada both read false.
    	Game.partidaprevia = partidaprevia.getBoolean("ExistePartida", false);
    	Game.partidaterminada = partidaprevia.getBoolean("PruebaTerminada", false);
    	
    	// Speed and the match limits are fixed here, not read from preferences.
    	Game.speed = 3;
    	Game.maxpuntos = 40;
    	Game.maxjuegos = 3;
    	
    	// marcador
    	Game.puntos[0] = partidaprevia.getInt("puntos0", 0);
    	Game.puntos[1] = partidaprevia.getInt("puntos1", 0);
    	Game.juegos[0] = partidaprevia.getInt("juegos0", 0);
    	Game.juegos[1] = partidaprevia.getInt("juegos1", 0);
    	// The stored score is kept only when Partida2 is true; otherwise both teams' points and
    	// games restart at 0.
    	if (partidaprevia.getBoolean("Partida2", false) == false) {
        	Game.puntos[0] = 0;
        	Game.puntos[1] = 0;
        	Game.juegos[0] = 0;
        	Game.juegos[1] = 0;
    	}
    	Game.addPuntos(0,0);
    	
    	// Only indices 1-3 of com are set here, and com[0] keeps whatever it held.
    	Game.com[1] = 5;
    	Game.com[2] = 7;
    	Game.com[3] = 9;
    	
    	// Each entry comes from a key built from its two indices, so bc[2][3] is read from bc23;
    	// every missing key gives 0.
    	Game.bc[0][0] = partidaprevia.getInt("bc00", 0);
    	Game.bc[0][1] = partidaprevia.getInt("bc01", 0);
    	Game.bc[0][2] = partidaprevia.getInt("bc02", 0);
    	Game.bc[0][3] = partidaprevia.getInt("bc03", 0);
    	Game.bc[1][0] = partidaprevia.getInt("bc10", 0);
    	Game.bc[1][1] = partidaprevia.getInt("bc11", 0);
    	Game.bc[1][2] = partidaprevia.getInt("bc12", 0);
    	Game.bc[1][3] = partidaprevia.getInt("bc13", 0);
    	Game.bc[2][0] = partidaprevia.getInt("bc20", 0);
    	Game.bc[2][1] = partidaprevia.getInt("bc21", 0);
    	Game.bc[2][2] = partidaprevia.getInt("bc22", 0);
    	Game.bc[2][3] = partidaprevia.getInt("bc23", 0);
    	Game.bc[3][0] = partidaprevia.getInt("bc30", 0);
    	Game.bc[3][1] = partidaprevia.getInt("bc31", 0);
    	Game.bc[3][2] = partidaprevia.getInt("bc32", 0);
    	Game.bc[3][3] = partidaprevia.getInt("bc33", 0);
    	Game.bestjugada[0] = partidaprevia.getInt("bestjugada0", 0);
    	Game.bestjugada[1] = partidaprevia.getInt("bestjugada1", 0);
    	Game.bestjugada[2] = partidaprevia.getInt("bestjugada2", 0);
    	Game.bestjugada[3] = partidaprevia.getInt("bestjugada3", 0);
    	Game.sumjugada[0] = partidaprevia.getInt("sumjugada0", 0);
    	Game.sumjugada[1] = partidaprevia.getInt("sumjugada1", 0);
    	Game.sumjugada[2] = partidaprevia.getInt("sumjugada2", 0);
    	Game.sumjugada[3] = partidaprevia.getInt("sumjugada3", 0);
    	
    	Game.ncortes[0] = partidaprevia.getInt("ncortes0", 0);
    	Game.ncortes[1] = partidaprevia.getInt("ncortes1", 0);
    	Game.ncortes[2] = partidaprevia.getInt("ncortes2", 0);
    	Game.ncortes[3] = partidaprevia.getInt("ncortes3", 0);
    	
    	// ronda y turno estadisticas
    	Game.ronda = partidaprevia.getInt("ronda", 0);
    	Game.real31flag = 0;
    	Game.mus8reyes = true;
    	
    	// mano
    	if (Game.partidaprevia) {
        	Game.musCorrido = false;
    		Game.mano = partidaprevia.getInt("mano", 0);
    	} else {
    		Game.musCorrido = true;
    		Game.mano = Game.rnd.nextInt(4);
    	}
    	
    }

    // ============================================= //
    // |                 get y set step            | //
    // ============================================= //
    public void setStep(int stepx) {
    	// Only stores the value; the screen does not change until setView runs.
    	step = stepx;
    }
    public int getStep() {
    	return step;
    }
    
}
