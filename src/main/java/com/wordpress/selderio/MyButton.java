/*
 * Defines an on-screen button for the card table and the intro screen. An integer type picks its
 * rectangle, gradient colours, label or arrow shape once, at construction, sized from the host
 * view's current getWidth and getHeight. A view that has not been laid out yet reports zero size,
 * so a button built then gets zero-sized bounds. onDraw paints the button only while it is
 * visible. onClick acts only while the button is clickable and the touch falls strictly inside it,
 * and then writes the choice into static fields of Game, mostly the step and ministep flags.
 */
package com.wordpress.selderio;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

public class MyButton {

	/**
	 * Only one of publiview and gameview is set, depending on which constructor ran; the other
	 * stays null.
	 */
	private PubliView publiview;
	private GameView gameview;
	/**
	 * Button bounds in view pixels, used for hit tests, drawing and the getDes getters; it stays
	 * null for types with no branch in the constructor that ran.
	 */
	private RectF des;
	/**
	 * Both flags start false, so a new button is neither drawn nor reacts to touches until its
	 * owner turns them on.
	 */
	private boolean visibility = false;
	private boolean clickability = false;
	private Paint paint = new Paint();
	private Path path = new Path();
	private LinearGradient gradient;
	/**
	 * Label size for types 0-2, 17 and 101; onDraw also uses this field, whatever the type, for
	 * the baseline offset and the line spacing, and type 102 lowers it.
	 */
	private int textsize = 11*Game.textscale;
	private int textsizesmall = 9*Game.textscale;
	/**
	 * Scratch values for placing the multi-line text of type 102, rewritten on every draw.
	 */
	private float x, y;
	private int nlines;
	private String texto = "";
	private int type;
	private float width, height;
	
	
	/**
	 * Builds a button for the game table. getWidth is an int, so the division truncates before the
	 * float assignment: a width of 801 gives 801*4/5 = 640, not 640.8. Most types use a height of
	 * 4/5 of the view minus mycard1's modified height.
	 */
	public MyButton(GameView gameview, int type) {
		this.gameview = gameview;
		this.type = type;
		paint.setAntiAlias(true);
		paint.setTypeface(gameview.tfont);
		paint.setTextAlign(Paint.Align.CENTER);
		
		// Types 0-2 are centred at 4/5 of the width and placed in thirteenths of the height: Mus
		// spans 1/13-6/13, No hay Mus 7/13-12/13 and Descarte 4/13-9/13, which overlaps both.
		switch (type) {
			case 0:	// mus
				width = gameview.getWidth()*4/5;
				height = gameview.getHeight()*4/5-gameview.mycard1.getModifHeight();
				des = new RectF(gameview.getWidth()/2 - width/2, height/13, gameview.getWidth()/2 + width/2, height*6/13);
				gradient = new LinearGradient(0, des.top, 0, des.bottom, Color.rgb(77, 77, 255), Color.rgb(0, 0, 179),
												Shader.TileMode.CLAMP);
				paint.setTextSize(textsize);
				texto = "Mus";
				break;
			case 1:	// no hay mus
				width = gameview.getWidth()*4/5;
				height = gameview.getHeight()*4/5-gameview.mycard1.getModifHeight();
				des = new RectF(gameview.getWidth()/2 - width/2, 7*height/13, gameview.getWidth()/2 + width/2, 12*height/13);
				gradient = new LinearGradient(0, des.top, 0, des.bottom, Color.rgb(255, 77, 77), Color.rgb(179, 0, 0),
												Shader.TileMode.CLAMP);
				paint.setTextSize(textsize);
				texto = "No hay Mus";
				break;
			case 2:	// descarte
				width = gameview.getWidth()*4/5;
				height = gameview.getHeight()*4/5-gameview.mycard1.getModifHeight();
				des = new RectF(gameview.getWidth()/2 - width/2, 4*height/13, gameview.getWidth()/2 + width/2, 9*height/13);
				gradient = new LinearGradient(0, des.top, 0, des.bottom, Color.rgb(162, 118, 235), Color.rgb(106, 58, 178),
												Shader.TileMode.CLAMP);
				paint.setTextSize(textsize);
				texto = "Descarte";
				break;
			case 3:	// paso
				width = gameview.getWidth()*9/20;
				height = gameview.getHeight()*4/5-gameview.mycard1.getModifHeight();
				// Types 3-6 form a two-by-two grid of cells 9/20 of the width wide, centred at 1/4
				// and 3/4 of the width, in rows 1/19-6/19 and 7/19-12/19. With a width of 800 the
				// left cell runs 20-380 and the right 420-780.
				des = new RectF(gameview.getWidth()/4 - width/2, height/19, gameview.getWidth()/4 + width/2, height*6/19);
				gradient = new LinearGradient(0, des.top, 0, des.bottom, Color.rgb(255, 77, 77), Color.rgb(179, 0, 0),
												Shader.TileMode.CLAMP);
				paint.setTextSize(textsizesmall);
				texto = "Paso";
				break;
			case 4:	// quiero
				width = gameview.getWidth()*9/20;
				height = gameview.getHeight()*4/5-gameview.mycard1.getModifHeight();
				des = new RectF(gameview.getWidth()*3/4 - width/2, height/19, gameview.getWidth()*3/4 + width/2, height*6/19);
				gradient = new LinearGradient(0, des.top, 0, des.bottom, Color.rgb(77, 77, 255), Color.rgb(0, 0, 179),
												Shader.TileMode.CLAMP);
				paint.setTextSize(textsizesmall);
				texto = "Quiero";
				break;
			case 5:	// envido
				width = gameview.getWidth()*9/20;
				height = gameview.getHeight()*4/5-gameview.mycard1.getModifHeight();
				des = new RectF(gameview.getWidth()/4 - width/2, 7*height/19, gameview.getWidth()/4 + width/2, 12*height/19);
				gradient = new LinearGradient(0, des.top, 0, des.bottom, Color.rgb(0, 255, 255), Color.rgb(0, 179, 179),
												Shader.TileMode.CLAMP);
				paint.setTextSize(textsizesmall);
				texto = "Envido";
				break;
			case 6:	// ordago
				width = gameview.getWidth()*9/20;
				height = gameview.getHeight()*4/5-gameview.mycard1.getModifHeight();
				des = new RectF(gameview.getWidth()*3/4 - width/2, 7*height/19, gameview.getWidth()*3/4 + width/2, 12*height/19);
				gradient = new LinearGradient(0, des.top, 0, des.bottom, Color.rgb(192, 255, 0), Color.rgb(134, 178, 0),
												Shader.TileMode.CLAMP);
				paint.setTextSize(textsizesmall);
				texto = "Órdago";
				break;
			case 7:	// apuesto
				width = gameview.getWidth()*3/5;
				height = gameview.getHeight()*4/5-gameview.mycard1.getModifHeight();
				des = new RectF(gameview.getWidth()/2 - width/2, 13*height/19, gameview.getWidth()/2 + width/2, 18*height/19);
				gradient = new LinearGradient(0, des.top, 0, des.bottom, Color.rgb(162, 118, 235), Color.rgb(106, 58, 178),
												Shader.TileMode.CLAMP);
				paint.setTextSize(textsizesmall);
				// onDraw rebuilds this label from miniapuesta on every draw.
				texto = "Apuesto " + Game.miniapuesta;
				break;
			case 8:	// bajar apuesta (flecha izquierda)
				width = gameview.getWidth()/8;
				height = gameview.getHeight()*4/5-gameview.mycard1.getModifHeight();
				// Arrow types 8 and 9 are 1/8 of the width wide, inset 1/40 from the left and
				// right edges, in the same 13/19-18/19 row as Apuesto.
				des = new RectF(gameview.getWidth()/40, 13*height/19, gameview.getWidth()/40 + width, 18*height/19);
				gradient = new LinearGradient(0, des.top, 0, des.bottom, Color.rgb(162, 118, 235), Color.rgb(106, 58, 178),
												Shader.TileMode.CLAMP);
				paint.setTextSize(textsizesmall);
				// Triangle pointing left, with its base on the vertical line at 3/4 of the button
				// width, from 1/6 to 5/6 of its height, and its tip at 1/6 of the width on the
				// middle line. The path is left open, and drawing it with a fill style closes it.
				path.moveTo(des.left + 3*(des.right-des.left)/4, des.top + (des.bottom-des.top)/6);
				path.lineTo(des.left + 3*(des.right-des.left)/4, des.top + 5*(des.bottom-des.top)/6);
				path.lineTo(des.left + (des.right-des.left)/6, des.top + (des.bottom-des.top)/2);
				break;
			case 9:	// subir apuesta (flecha derecha)
				width = gameview.getWidth()/8;
				height = gameview.getHeight()*4/5-gameview.mycard1.getModifHeight();
				des = new RectF(gameview.getWidth()*39/40 - width, 13*height/19, gameview.getWidth()*39/40, 18*height/19);
				gradient = new LinearGradient(0, des.top, 0, des.bottom, Color.rgb(162, 118, 235), Color.rgb(106, 58, 178),
												Shader.TileMode.CLAMP);
				paint.setTextSize(textsizesmall);
				// Mirror of type 8: the base sits at 1/4 of the width and the tip at 5/6, so it
				// points right.
				path.moveTo(des.left + (des.right-des.left)/4, des.top + (des.bottom-des.top)/6);
				path.lineTo(des.left + (des.right-des.left)/4, des.top + 5*(des.bottom-des.top)/6);
				path.lineTo(des.left + 5*(des.right-des.left)/6, des.top + (des.bottom-des.top)/2);
				break;
			case 10:
				width = gameview.getWidth()*3/5;
				// Types 10, 13 and 14 ignore the card height. Types 10 and 13 split 4/5 of the
				// view height into twentieths, and type 14 uses fiftieths of the full height.
				height = gameview.getHeight()*4/5;
				des = new RectF(gameview.getWidth()/2 - width/2, 5*height/20, gameview.getWidth()/2 + width/2, 9*height/20);
				gradient = new LinearGradient(0, des.top, 0, des.bottom, Color.rgb(192, 255, 0), Color.rgb(134, 178, 0),
												Shader.TileMode.CLAMP);
				paint.setTextSize(textsizesmall);
				texto = "Continuar";
				break;
			case 13:
				width = gameview.getWidth()*3/5;
				height = gameview.getHeight()*4/5;
				des = new RectF(gameview.getWidth()/2 - width/2, 11*height/20, gameview.getWidth()/2 + width/2, 15*height/20);
				gradient = new LinearGradient(0, des.top, 0, des.bottom, Color.rgb(162, 118, 235), Color.rgb(106, 58, 178),
												Shader.TileMode.CLAMP);
				paint.setTextSize(textsizesmall);
				texto = "Estadística";
				break;
			case 14:
				width = gameview.getWidth()*3/5;
				height = gameview.getHeight();
				des = new RectF(gameview.getWidth()/2 - width/2, 41*height/50, gameview.getWidth()/2 + width/2, 49*height/50);
				gradient = new LinearGradient(0, des.top, 0, des.bottom, Color.rgb(192, 255, 0), Color.rgb(134, 178, 0),
												Shader.TileMode.CLAMP);
				paint.setTextSize(textsizesmall);
				texto = "Continuar";
				break;
			case 15:
				width = gameview.getWidth()/4;
				height = gameview.facestad00.getModifHeight();
				// Types 15 and 16 sit either side of a centred strip as wide as facestad00's
				// modified width. Each is a quarter of the view wide, with a 5-pixel gap, top at 0
				// and as tall as that image. A view of 800 and a strip of 200 put type 15 at
				// 95-295 and type 16 at 505-705.
				des = new RectF((gameview.getWidth()-gameview.facestad00.getModifWidth())/2.0f - width - 5, 0, (gameview.getWidth()-gameview.facestad00.getModifWidth())/2.0f - 5, height);
				gradient = new LinearGradient(0, des.top, 0, des.bottom, Color.rgb(77, 77, 255), Color.rgb(0, 0, 179),
												Shader.TileMode.CLAMP);
				// Left-pointing triangle with the same proportions as type 8.
				path.moveTo(des.left + 3*(des.right-des.left)/4, des.top + (des.bottom-des.top)/6);
				path.lineTo(des.left + 3*(des.right-des.left)/4, des.top + 5*(des.bottom-des.top)/6);
				path.lineTo(des.left + (des.right-des.left)/6, des.top + (des.bottom-des.top)/2);
				break;
			case 16:
				width = gameview.getWidth()/4;
				height = gameview.facestad00.getModifHeight();
				des = new RectF((gameview.getWidth()+gameview.facestad00.getModifWidth())/2.0f + 5, 0, (gameview.getWidth()+gameview.facestad00.getModifWidth())/2.0f + width + 5, height);
				gradient = new LinearGradient(0, des.top, 0, des.bottom, Color.rgb(77, 77, 255), Color.rgb(0, 0, 179),
												Shader.TileMode.CLAMP);
				path.moveTo(des.left + (des.right-des.left)/4, des.top + (des.bottom-des.top)/6);
				path.lineTo(des.left + (des.right-des.left)/4, des.top + 5*(des.bottom-des.top)/6);
				path.lineTo(des.left + 5*(des.right-des.left)/6, des.top + (des.bottom-des.top)/2);
				break;
			case 17:
				texto = "Continuar";
				textsize = 11*Game.textscale;
				paint.setTextSize(textsize);
				height = gameview.getHeight()/7;
				// Wide bar running from 1/18 to 17/18 of the width, starting at 5/6 of the height
				// and 1/7 of the height tall.
				des = new RectF(gameview.getWidth()/18, gameview.getHeight()*5/6, gameview.getWidth()*17/18, gameview.getHeight()*5/6 + height);
				gradient = new LinearGradient(0, des.top, 0, des.bottom, Color.rgb(0, 255, 255), Color.rgb(0, 179, 179),
												Shader.TileMode.CLAMP);
				break;
		}
		
	}
	
	/**
	 * Builds a button on the intro view; only types 101 and 102 get a layout here.
	 */
	public MyButton(PubliView publiview, int type) {
		this.publiview = publiview;
		this.type = type;
		paint.setAntiAlias(true);
		paint.setTypeface(publiview.tfont);
		paint.setTextAlign(Paint.Align.CENTER);
		
		if (type == 101) {
			texto = "Continuar";
			textsize = 11*Game.textscale;
			paint.setTextSize(textsize);
			height = publiview.getHeight()/7;
			// Same geometry and colours as type 17 on the game view.
			des = new RectF(publiview.getWidth()/18, publiview.getHeight()*5/6, publiview.getWidth()*17/18, publiview.getHeight()*5/6 + height);
			gradient = new LinearGradient(0, des.top, 0, des.bottom, Color.rgb(0, 255, 255), Color.rgb(0, 179, 179),
											Shader.TileMode.CLAMP);
		}
		if (type == 102) {
			texto = "La versión de pruba de\nMus Droid te permite jugar una\npartida completa de mus.";
			textsize = 4*Game.textscale;
			paint.setTextSize(textsize);
			// Type 102 is a text area with no gradient, running from p1.getModifHeight() down to
			// 5/6 of the height, where the type 101 bar begins.
			des = new RectF(0, publiview.p1.getModifHeight(), publiview.getWidth(), publiview.getHeight()*5/6);
		}
	}
	
	public void setVisibility(boolean state) {
		visibility = state;
	}
	
	public boolean getVisibility() {
		return visibility;
	}
	
	public boolean getClickability() {
		return clickability;
	}
	
	public void setClickability(boolean state) {
		clickability = state;
	}
	
	public float getDesXi() {
		return des.left;
	}
	
	public float getDesXf() {
		return des.right;
	}
	
	public float getDesYi() {
		return des.top;
	}
	
	public float getDesYf() {
		return des.bottom;
	}
	
	public float getDesXc() {
		return des.centerX();
	}
	
	public float getDesYc() {
		return des.centerY();
	}
	
	public void setText(String text) {
		texto = text;
	}
	
	/**
	 * The comparisons are strict, so a touch exactly on an edge misses.
	 */
	public boolean isClicked(float touchx, float touchy) {
		return touchx>des.left && touchx<des.right && touchy>des.top && touchy<des.bottom;
	}
	
	public void onDraw(Canvas canvas) {
		if (visibility) {
			// The gradient colours the rounded rectangle with corner radius 10; type 102 has no
			// gradient and skips the rectangle.
			paint.setShader(gradient);
			if (type != 102) canvas.drawRoundRect(des, 10, 10, paint); 
			
			if (type == 7) {
				// Rebuilt on every draw so the label follows miniapuesta after taps on arrows 8
				// and 9.
				texto = "Apuesto " + Game.miniapuesta;
			}
			// The shader is then cleared and the colour set to black, so arrows and text draw in
			// solid black. Other types draw their label centred, with the baseline lowered by a
			// third of textsize.
			paint.setColor(Color.BLACK);
			paint.setShader(null);
			
			// los botones de flecha dibujan un triangulo en lugar de texto
			if (type == 8 || type == 9 || type == 15 || type == 16) {
				paint.setStyle(Paint.Style.FILL);
				canvas.drawPath(path, paint);
			} else if (type == 102) {
				// texto de varias lineas centrado verticalmente
				x = des.left+(des.right-des.left)/2;
			    // Centres the lines vertically. It starts at the centre plus 3/4 of textsize,
			    // counts the lines (nlines ends one above the line count) and then moves up half a
			    // line for each line. With three lines and textsize 40, y goes from centre+30 up
			    // by 60 to centre-30, and the lines draw at centre-30, centre+10 and centre+50.
			    y = des.top+(des.bottom-des.top)/2+textsize*3/4;
			    nlines = 1;
			    for(String line:texto.split("\n")){
			    	nlines = nlines+1;
			    }
			    y=y-((nlines-1)*textsize/2);
			    for(String line:texto.split("\n")){
			        canvas.drawText(line, x, y, paint);
			        y+=textsize;
			    }
			} else canvas.drawText(texto, des.centerX(), des.centerY()+textsize/3, paint);
		}
	}
	
	/**
	 * Does nothing unless the button is clickable and hit. Types 0 and 1 store the mus choice and
	 * set only step. Types 8, 9, 15 and 16 set only ministep. Type 13 sets step and clears
	 * ministep.
	 */
	public void onClick(float touchx, float touchy) {
		if (clickability && isClicked(touchx, touchy)) {
			switch (type) {
			case 0:
				Game.quererMus = true;
				Game.step = true;
				break;
			case 1:
				Game.quererMus = false;
				Game.step = true;
				break;
			case 2:
				Game.step = true;
				Game.ministep = true;
				break;
			case 3:
				// The bet values written are -1 for Paso, 0 for Quiero, 2 for Envido, maxpuntos
				// for Órdago and miniapuesta for Apuesto.
				Game.apuesta = -1;
				Game.ministep = true;
				Game.step = true;
				break;
			case 4:
				Game.apuesta = 0;
				Game.ministep = true;
				Game.step = true;
				break;
			case 5:
				Game.apuesta = 2;
				Game.ministep = true;
				Game.step = true;
				break;
			case 6:
				Game.apuesta = Game.maxpuntos;
				Game.ministep = true;
				Game.step = true;
				break;
			case 7:
				Game.apuesta = Game.miniapuesta;
				Game.ministep = true;
				Game.step = true;
				break;
			case 8:
				// Passes the lowered bet and 2 to basic.max; type 9 passes the raised bet and
				// maxpuntos - 1 to basic.min.
				Game.miniapuesta = basic.max(Game.miniapuesta - 1, 2);
				Game.ministep = true;
				break;
			case 9:
				Game.miniapuesta = basic.min(Game.miniapuesta + 1, Game.maxpuntos - 1);
				Game.ministep = true;
				break;
			case 10:
				Game.step = true;
				Game.ministep = true;
				break;
			case 11:
				Game.ministep = true;
				break;
			case 12:
				Game.step = true;
				break;
			case 13:	// estadísticas
				Game.step = true;
				Game.ministep = false;
				break;
			case 14:	// continuar
				Game.step = true;
				break;
			case 15:
				// Adding 3 modulo 4 steps back one player without going negative, so 0 becomes 3;
				// type 16 wraps 3 to 0.
				Game.stadplayer = (Game.stadplayer+3)%4;
				Game.ministep = true;
				break;
			case 16:
				Game.stadplayer = (Game.stadplayer+1)%4;
				Game.ministep = true;
				break;
			case 17:
				Game.step = true;
				break;
			case 101:	// publiview continue
				Game.step = true;
				break;
			}
		}
	}
	
}
