/*
 * Draws a scoreboard panel over the bottom fifth of the game view, reading all of its figures from
 * static fields on Game. The panel's rectangle and rows are fixed in the constructor from the
 * view's size. onDraw paints nothing until setVisibility(true) is called, so callers toggle the
 * panel rather than create and discard it. Rows are placed at twentieths of the panel's height;
 * for a 1000 px tall view the panel spans 800 to 1000 and the 4/20 row sits at 840.
 */
package com.wordpress.selderio;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;

public class Marcador {
	private boolean visibility=false;
	/**
	 * Read once when the object is built, so a later change to Game.textscale does not resize this
	 * panel's text.
	 */
	private int textsize=Game.textscale*5;
	private int yinicial;
	private int yfinal;
	private Paint paint;
	private Rect des;
	private GameView gameview;
	
	public Marcador(GameView gameview){
		this.gameview=gameview;
		// The view must already have its size when this runs; with a height of 0 the panel band
		// collapses to nothing.
		yinicial = this.gameview.getHeight()*4/5;
		yfinal = this.gameview.getHeight();
		des = new Rect(0,yinicial,this.gameview.getWidth(),yfinal);
		paint = new Paint();
		paint.setAntiAlias(true);
		// One Paint is reused for every shape and text below, so each draw first resets the color
		// and alignment it needs.
		paint.setTypeface(this.gameview.mfont);
	}
	public void setVisibility(boolean v){
		visibility=v;
	}
	public boolean getVisibility(){
		return visibility;
	}
	public void onDraw(Canvas canvas){
		if(visibility){
			paint.setTextSize(textsize);
			paint.setColor(Color.BLACK);
			// The black background is drawn before any text so the white and red text lands on top
			// of it.
			canvas.drawRect(des, paint);
			paint.setColor(Color.WHITE);
			paint.setTextAlign(Align.LEFT);
			// Row labels for the two sides; their heights (12/20 and 18/20) match the point and
			// game figures drawn further down.
			canvas.drawText("JUG",gameview.getWidth()*2/5,yinicial+(yfinal-yinicial)*12/20,paint);
			canvas.drawText("COM",gameview.getWidth()*2/5,yinicial+(yfinal-yinicial)*18/20,paint);
			// marcadorFlag picks which bet row is red: 1 to 3 for the first three rows, 4 or 5 for
			// the last.
			if(Game.marcadorFlag==1) paint.setColor(Color.RED);
			else paint.setColor(Color.WHITE);
			paint.setTextAlign(Align.LEFT);
			canvas.drawText("Gr",0,yinicial+(yfinal-yinicial)*4/20,paint);
			paint.setTextAlign(Align.RIGHT);
			// A bet of exactly 1 shows as "P", larger bets as the number, and 0 shows nothing at
			// the right edge of the first quarter.
			if(Game.apuestaGrande==1) canvas.drawText("P",gameview.getWidth()/4,yinicial+(yfinal-yinicial)*4/20,paint);
			else if(Game.apuestaGrande>1) canvas.drawText(""+Game.apuestaGrande,gameview.getWidth()/4,
					yinicial+(yfinal-yinicial)*4/20,paint);
			
			if(Game.marcadorFlag==2) paint.setColor(Color.RED);
			else paint.setColor(Color.WHITE);
			paint.setTextAlign(Align.LEFT);
			canvas.drawText("Ch",0,yinicial+(yfinal-yinicial)*9/20,paint);
			paint.setTextAlign(Align.RIGHT);
			if(Game.apuestaChica==1) canvas.drawText("P",gameview.getWidth()/4,yinicial+(yfinal-yinicial)*9/20,paint);
			else if(Game.apuestaChica>1) canvas.drawText(""+Game.apuestaChica,gameview.getWidth()/4,
					yinicial+(yfinal-yinicial)*9/20,paint);
						
			if(Game.marcadorFlag==3) paint.setColor(Color.RED);
			else paint.setColor(Color.WHITE);
			paint.setTextAlign(Align.LEFT);
			canvas.drawText("Pa",0,yinicial+(yfinal-yinicial)*14/20,paint);
			paint.setTextAlign(Align.RIGHT);
			// This row has no "P" case, so a bet of 1 here shows nothing.
			if(Game.apuestaPares>1) canvas.drawText(""+Game.apuestaPares,gameview.getWidth()/4,
					yinicial+(yfinal-yinicial)*14/20,paint);
			
			if(Game.marcadorFlag==4 || Game.marcadorFlag==5) paint.setColor(Color.RED);
			else paint.setColor(Color.WHITE);
			paint.setTextAlign(Align.LEFT);
			// The last row's label switches on the flag, and only flag 5 or above lets a bet of 1
			// show as "P".
			if(Game.marcadorFlag<=4) canvas.drawText("Ju",0,yinicial+(yfinal-yinicial)*19/20,paint);
			else canvas.drawText("Pu",0,yinicial+(yfinal-yinicial)*19/20,paint);
			paint.setTextAlign(Align.RIGHT);
			if(Game.apuestaJuego==1 && Game.marcadorFlag>=5) canvas.drawText("P",gameview.getWidth()/4,
					yinicial+(yfinal-yinicial)*19/20,paint);
			if(Game.apuestaJuego>1) canvas.drawText(""+Game.apuestaJuego,gameview.getWidth()/4,
					yinicial+(yfinal-yinicial)*19/20,paint);
						
			paint.setColor(Color.WHITE);
			paint.setTextAlign(Align.CENTER);
			canvas.drawText("Pts",gameview.getWidth()*7/10,yinicial+(yfinal-yinicial)*5/20,paint);
			canvas.drawText("Jgs",gameview.getWidth()*9/10,yinicial+(yfinal-yinicial)*5/20,paint);
			
			// A positive risk entry turns that side's point total red; game counts stay white.
			if(Game.risk[0]>0) paint.setColor(Color.RED);
			else paint.setColor(Color.WHITE);
			canvas.drawText(""+Game.puntos[0],gameview.getWidth()*7/10,yinicial+(yfinal-yinicial)*12/20,paint);
			if(Game.risk[1]>0) paint.setColor(Color.RED);
			else paint.setColor(Color.WHITE);
			canvas.drawText(""+Game.puntos[1],gameview.getWidth()*7/10,yinicial+(yfinal-yinicial)*18/20,paint);
			
			paint.setColor(Color.WHITE);
			canvas.drawText(""+Game.juegos[0],gameview.getWidth()*9/10,yinicial+(yfinal-yinicial)*12/20,paint);
			canvas.drawText(""+Game.juegos[1],gameview.getWidth()*9/10,yinicial+(yfinal-yinicial)*18/20,paint);
			
			paint.setStrokeWidth(3);
			// Grid: a horizontal rule under the column headers, a vertical line at 4/5 between the
			// points and games columns, and one at 1/3 closing the bet-label area.
			canvas.drawLine(gameview.getWidth()*2/5,yinicial+(yfinal-yinicial)*6/20,gameview.getWidth(),
					yinicial+(yfinal-yinicial)*6/20,paint);
			canvas.drawLine(gameview.getWidth()*4/5,yinicial,gameview.getWidth()*4/5,yfinal,paint);
			canvas.drawLine(gameview.getWidth()/3,yinicial,gameview.getWidth()/3,yfinal,paint);
		}
	}
	
}
