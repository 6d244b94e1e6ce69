/*
 * Start screen that sizes its text and widgets from the display, copies saved settings into Game's
 * static fields, and launches the Partida activity from its single button. Game.textscale is set
 * here before any text is sized, and the background color is applied from Game.background again
 * each time the screen returns to the front.
 */
package com.wordpress.selderio;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;

public class Menu extends Activity implements OnClickListener{
	Intent intent;
	private int width, height;
	SharedPreferences prefs;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Display display = getWindowManager().getDefaultDisplay(); 
		width = display.getWidth();
		height = display.getHeight();
		// Shared text unit; an 800 px wide display gives 10, so the button text becomes 110 px.
		Game.textscale = width/80;
		// Must come before setContentView, since Android rejects window features requested after
		// content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		tfont = Typeface.createFromAsset(getAssets(), "tfont.ttf");
		// Loads settings before updatebg so the first background color comes from the saved
		// choice.
		loadPreferences();
        setContentView(R.layout.main);
        updatebg();
        
        ImageView logoimage = findViewById(R.id.LogoImage);
        Button btnpartida = findViewById(R.id.partida);
        logoimage.setAdjustViewBounds(true);          
        logoimage.setMaxHeight(height/4);
        height -= logoimage.getMeasuredHeight();
        
        btnpartida.setTypeface(tfont);
        btnpartida.setWidth(width);
        btnpartida.setTextSize(TypedValue.COMPLEX_UNIT_PX, Game.textscale*11);
        // The button takes a quarter of the height left after subtracting the logo's measured
        // height.
        btnpartida.setHeight(height/4);
        
        TableRow.LayoutParams lptit = new TableRow.LayoutParams();
        TableRow.LayoutParams lpbb = new TableRow.LayoutParams();
        // Margins scale with the screen; an 800 px height gives 20 px above and below the logo.
        lptit.topMargin = height/40;
        lptit.bottomMargin = height/40;
        lpbb.topMargin = height/40;
        lpbb.bottomMargin = height/50;
        lptit.leftMargin = width/25;
        lptit.rightMargin = width/25;
        lpbb.leftMargin = width/25;
        lpbb.rightMargin = width/25;
        
        logoimage.setLayoutParams(lptit);
        btnpartida.setLayoutParams(lpbb);
        btnpartida.setOnClickListener(this);
	}        
    
    @Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.partida:
			intent = new Intent(this, Partida.class);
        	startActivity(intent);
			break;
			
		default:
	        break;
		}
	}
    
    protected Typeface tfont;
	protected int textsize;
	@Override
	public void onResume() {
		super.onResume();
		// Reapplies the color so a background choice changed while another screen was open shows
		// on return.
		updatebg();
	}					
	public void updatebg(){
		View mlayout = findViewById(R.id.laidout);
		// Only values 0 to 2 are handled; any other value leaves the layout's existing background.
		switch(Game.background){
		case 0:
			mlayout.setBackgroundColor(0xFF007700);
			break;
		case 1:
			mlayout.setBackgroundColor(0xFF286B40);
			break;
		case 2:
			mlayout.setBackgroundColor(0xFF002A83);
			break;
		}
	}
	public void loadPreferences(){
		// Missing keys fall back to 40 points, 3 games, flag 0 and background 1.
		prefs = getSharedPreferences("Preferencias",MODE_PRIVATE);
		Game.maxpuntos=prefs.getInt("maxpuntos", 40);
		Game.maxjuegos=prefs.getInt("maxjuegos", 3);
		Game.real31flag=prefs.getInt("real31flag", 0);
		Game.background=prefs.getInt("background", 1);
	}	
}
