/*
 * Describes one drawable element of a card-game screen: a region of a sprite sheet (src) drawn
 * into a screen rectangle (des), sometimes with text on top. The first constructor reads bitmap
 * sizes and view dimensions from GameView. From the numeric type code it computes the frame size
 * and the on-screen slot for pos. The second constructor does the same for two images on
 * PubliView. Callers can then adjust src and des through setters and toggle visibility and
 * clickability; onDraw picks the bitmap by type each frame, and onClick hit-tests a touch and
 * writes shared static state on Game for types 5 and 13.
 */
package com.wordpress.selderio;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class Sprite
{
    /**
     * Starts false for every sprite except selectors (type 13), so other sprites draw nothing in
     * onDraw until setVisibility(true) is called.
     */
    private boolean visibility;
    /**
     * width and height are one frame's size in the source sheet; the modif pair is the size drawn
     * on screen. Each branch that sets the modif pair makes it equal to the frame size; the
     * background branch leaves it at zero.
     */
    private float width, height, modifwidth, modifheight;
    /**
     * Screen rectangle the frame is drawn into and hit-tested against; several branches leave it
     * null, and the des getters and isClicked then need setDes to run first.
     */
    private RectF des;
    /**
     * Source region inside the sheet; when it is null, Canvas.drawBitmap draws the whole bitmap.
     */
    private Rect src;
    /**
     * Only the view passed to the constructor used is set; the other stays null, so the type code
     * must match that constructor.
     */
    private PubliView publiview;
    private GameView gameview;
    /**
     * type picks the branch in the constructors, onDraw and onClick; pos picks a slot, frame or
     * index whose meaning depends on type.
     */
    private int type, pos;
    /**
     * Built only for types 4, 6 and 11, the ones that draw text; it is null for the rest.
     */
    private Paint paint;
	
    //---------------------------------------------------------------------------------------------------------------------------------
    //  TIPOS:
    //  1: NAIPES DE CADA JUGADOR
    //  2: TAPAS
    //  3: NAIPES PEQUEÑOS
    //  4-6: BOCADILLOS (dos tipos) + TEXTO
    //  5: CRUZ PARA VOTAR
    //  
    //  7: CARAS
    //  9: MAZO
    //  10: MAZO PEQUEÑO
    //  11: Etiquetas del Estadio
    //  12: Background
    //  13: Selector
    //
    //  101-102: PUBLI


	// constructor (juego)
	public Sprite(GameView gameview, int type, int pos) 
	{
        // The type branches are separate if blocks, so an unhandled type code sets no size or
        // rectangle at all. textsize already holds its value here because field initializers run
        // before the constructor body.
        this.gameview = gameview;
        this.type = type;
        this.pos = pos;

        // naipes de cada jugador
        if(type == 1) 
			{
                // The card sheet is a 10-by-4 grid, so one card is a tenth of its width and a
                // quarter of its height.
                width = gameview.cards.getWidth()/10;
                height = gameview.cards.getHeight()/4;
                modifwidth = width;
                modifheight = height;
                // pos 1 to 4 centers the card at (2*pos-1)/8 of the view width, giving four evenly
                // spaced slots: on an 800-pixel view pos 2 centers at 3*800/8 = 300. The card's
                // bottom sits at four fifths of the view height, and this branch sets no src.
                des = new RectF((2*pos-1)*gameview.getWidth()/8 - modifwidth/2, 4*gameview.getHeight()/5-modifheight, 
                (2*pos-1)*gameview.getWidth()/8 + modifwidth/2, 4*gameview.getHeight()/5);
			}
			
        // tapas
        if(type == 2) 
			{
                width = gameview.tapas.getWidth();
                height = gameview.tapas.getHeight();
                modifwidth = width;
                modifheight = height;
                src = new Rect(0,0,(int)width,(int)height);
			}
            
        // posiciones para "smallcards"
        if(type == 3) 
			{
                // Small cards use the same 10-by-4 grid as the full cards.
                width = gameview.smallcards.getWidth()/10;
                height = gameview.smallcards.getHeight()/4;
                modifwidth = width;
                modifheight = height;
                
				// Sixteen slots in four groups of four: 0-3 a row whose bottom is at four fifths
				// of the height, left to right from W/2-2w; 4-7 a column on the right edge stacked
				// around two fifths of the height; 8-11 a row on the top edge; 12-15 a column on
				// the left edge. With W=800 and w=30, pos 0 spans x 340..370. Any other pos leaves
				// des null.
				switch(pos)
                    {
                        case 0:	des = new RectF(gameview.getWidth()/2 - 2*modifwidth, 4*gameview.getHeight()/5-modifheight, gameview.getWidth()/2 - modifwidth, 4*gameview.getHeight()/5); break;
                        case 1: des = new RectF(gameview.getWidth()/2 - modifwidth, 4*gameview.getHeight()/5-modifheight, gameview.getWidth()/2, 4*gameview.getHeight()/5); break;
                        case 2: des = new RectF(gameview.getWidth()/2, 4*gameview.getHeight()/5-modifheight, gameview.getWidth()/2 + modifwidth, 4*gameview.getHeight()/5); break;
                        case 3: des = new RectF(gameview.getWidth()/2 + modifwidth, 4*gameview.getHeight()/5-modifheight, gameview.getWidth()/2 + 2*modifwidth, 4*gameview.getHeight()/5); break;
                        case 4: des = new RectF(gameview.getWidth()-modifwidth, 2*gameview.getHeight()/5-2*modifheight, gameview.getWidth(), 2*gameview.getHeight()/5-modifheight); break;
                        case 5: des = new RectF(gameview.getWidth()-modifwidth, 2*gameview.getHeight()/5-modifheight, gameview.getWidth(), 2*gameview.getHeight()/5); break;
                        case 6: des = new RectF(gameview.getWidth()-modifwidth, 2*gameview.getHeight()/5, gameview.getWidth(), 2*gameview.getHeight()/5+modifheight); break;
                        case 7: des = new RectF(gameview.getWidth()-modifwidth, 2*gameview.getHeight()/5+modifheight, gameview.getWidth(), 2*gameview.getHeight()/5+2*modifheight); break;
                        case 8: des = new RectF(gameview.getWidth()/2 - 2*modifwidth, 0, gameview.getWidth()/2 - modifwidth, modifheight); break;
                        case 9: des = new RectF(gameview.getWidth()/2 - modifwidth, 0, gameview.getWidth()/2, modifheight); break;
                        case 10: des = new RectF(gameview.getWidth()/2, 0, gameview.getWidth()/2 + modifwidth, modifheight); break;
                        case 11: des = new RectF(gameview.getWidth()/2 + modifwidth, 0, gameview.getWidth()/2 + 2*modifwidth, modifheight); break;
                        case 12: des = new RectF(0,2*gameview.getHeight()/5-2*modifheight, modifwidth, 2*gameview.getHeight()/5-modifheight); break;
                        case 13: des = new RectF(0,2*gameview.getHeight()/5-modifheight, modifwidth, 2*gameview.getHeight()/5); break;
                        case 14: des = new RectF(0,2*gameview.getHeight()/5, modifwidth, 2*gameview.getHeight()/5+modifheight); break;
                        case 15: des = new RectF(0,2*gameview.getHeight()/5+modifheight, modifwidth, 2*gameview.getHeight()/5+2*modifheight); break;
                        default: break;
                    }
			}
        
        // bocadillos
        if(type == 4) 
			{
                // The speech-bubble sheet stacks four frames vertically, each a quarter of its
                // height.
                width = gameview.bocadillos.getWidth();
                height = gameview.bocadillos.getHeight()/4;
                modifwidth = width;
                modifheight = height;
                // pos picks the frame row: with 50-pixel frames, pos 2 covers y 100..150. The
                // height is cast to int before multiplying.
                src = new Rect(0,(int)height*pos,(int)width,(int)height*(pos+1));
                // Fallback placement in the top-left corner, kept when pos matches no case below.
                des = new RectF(0,0,modifwidth,modifheight);
                
				// Cases 0 and 2 center the bubble horizontally, above the player's card row and on
				// the top edge; cases 1 and 3 sit on the right and left edges. Cases 0, 1 and 3
				// read gameview.mycard1's drawn height, so that sprite must already exist or
				// construction throws a NullPointerException.
				switch(pos)
                    {
                        case 0:	// bocadillos de juego
                            des = new RectF((gameview.getWidth()-modifwidth)/2, 4*gameview.getHeight()/5-gameview.mycard1.getModifHeight()-modifheight, 
                            (gameview.getWidth()+modifwidth)/2, 4*gameview.getHeight()/5-gameview.mycard1.getModifHeight());
                            break;
                        case 1:
                            // Side bubbles span from two thirds of a bubble above to one third
                            // below the point half a card height above the two-fifths line.
                            des = new RectF(gameview.getWidth()-modifwidth, 2*gameview.getHeight()/5-gameview.mycard1.getModifHeight()/2-2*modifheight/3, 
                            gameview.getWidth(), 2*gameview.getHeight()/5-gameview.mycard1.getModifHeight()/2+modifheight/3);
                            break;
                        case 2: 
                            des = new RectF((gameview.getWidth()-modifwidth)/2, 0, 
                            (gameview.getWidth()+modifwidth)/2, modifheight);
                            break;
                        case 3: 
                            des = new RectF(0, 2*gameview.getHeight()/5-gameview.mycard1.getModifHeight()/2-2*modifheight/3, 
                            modifwidth, 2*gameview.getHeight()/5-gameview.mycard1.getModifHeight()/2+modifheight/3);
                            break;
                        case 4: // usa la primera imagen, sobre los naipes
                            // In a four-frame sheet pos 4 would start its src four frame heights
                            // down, past the last frame, so frame 0 is set again.
                            src = new Rect(0,0,(int)width,(int)height);
                            des = new RectF((gameview.getWidth()-modifwidth)/2, 4*gameview.getHeight()/5-modifheight, 
                            (gameview.getWidth()+modifwidth)/2, 4*gameview.getHeight()/5);
                            break;
                        default: break;
                    }
                    
                // Text is centered on x, matching showBocadillo, which draws at the bubble's
                // horizontal center.
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setTypeface(gameview.font);
                paint.setTextSize(textsize);
                paint.setTextAlign(Paint.Align.CENTER);	
			}

        // cruces de "call"
        if(type == 5) 
			{
                width = gameview.cruz.getWidth();
                height = gameview.cruz.getHeight();
                modifwidth = width;
                modifheight = height;
                src = new Rect(0,0,(int)width,(int)height);
                // Same four centers and bottom line as the type 1 cards, so each cross lines up
                // over the card with the same pos.
                des = new RectF((2*pos-1)*gameview.getWidth()/8 - modifwidth/2, 4*gameview.getHeight()/5-modifheight, 
                (2*pos-1)*gameview.getWidth()/8 + modifwidth/2, 4*gameview.getHeight()/5);
			}

        // bocadillos pequeños
        if(type == 6) 
			{
                // Same four-frame vertical layout as the large bubbles.
                width = gameview.smallbocadillos.getWidth();
                height = gameview.smallbocadillos.getHeight()/4;
                modifwidth = width;
                modifheight = height;
                src = new Rect(0,(int)height*pos,(int)width,(int)height*(pos+1));
                des = new RectF(0,0,modifwidth,modifheight);
                
				// Placed beside the small-card slots: case 0 above the bottom row, 1 left of the
				// right column, 2 below the top row, 3 right of the left column. Every case reads
				// gameview.smallcard00, which must already exist.
				switch(pos)
                    {
                        case 0:
                            des = new RectF((gameview.getWidth()-modifwidth)/2, 4*gameview.getHeight()/5-gameview.smallcard00.getModifHeight()-modifheight, 
                            (gameview.getWidth()+modifwidth)/2, 4*gameview.getHeight()/5-gameview.smallcard00.getModifHeight());
                            break;
                        case 1:
                            des = new RectF(gameview.getWidth()-gameview.smallcard00.getModifWidth()-modifwidth, 2*gameview.getHeight()/5-2*modifheight/3, 
                            gameview.getWidth()-gameview.smallcard00.getModifWidth(), 2*gameview.getHeight()/5+modifheight/3);
                            break;
                        case 2: 
                            des = new RectF((gameview.getWidth()-modifwidth)/2, gameview.smallcard00.getModifHeight(), 
                            (gameview.getWidth()+modifwidth)/2, gameview.smallcard00.getModifHeight()+modifheight);
                            break;
                        case 3: 
                            des = new RectF(gameview.smallcard00.getModifWidth(), 2*gameview.getHeight()/5-2*modifheight/3, 
                            gameview.smallcard00.getModifWidth()+modifwidth, 2*gameview.getHeight()/5+modifheight/3);
                            break;
                        default: break;
                    }
                    
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setTypeface(gameview.font);
                paint.setTextSize(textsize);
                paint.setTextAlign(Paint.Align.CENTER);	
			}
			
        // caras
        if(type == 7) 
			{
                // The face sheet holds ten frames stacked vertically; the face is centered on the
                // top edge, and src is left null here.
                height = gameview.caras.getHeight()/10;
                width = gameview.caras.getWidth();
                modifwidth = width;
                modifheight = height;
                des = new RectF(gameview.getWidth()/2-modifwidth/2,0,gameview.getWidth()/2+modifwidth/2,modifheight);
			}
			
        // mazo
        if(type == 9) 
			{
                // Four deck frames side by side. Neither des nor src is set, so setDes must run
                // before the des getters or isClicked are used.
                width = gameview.mazo.getWidth()/4;
                height = gameview.mazo.getHeight();
                modifwidth = width;
                modifheight = height;
			} 
			
        // mazo PEQUEÑO
        if(type == 10) 
			{
                // Same four-frame layout as the full deck, likewise without des or src.
                width = gameview.smallmazo.getWidth()/4;
                height = gameview.smallmazo.getHeight();
                modifwidth = width;
                modifheight = height;
			} 
			
        // etiqueta del estadio
        if(type == 11) 
			{
                // Only stadface00 is measured; onDraw may draw stadface01 to 03 with this same src
                // and des.
                width = gameview.stadface00.getWidth();
                height = gameview.stadface00.getHeight()/2;
                modifwidth = width;
                modifheight = height;
                des = new RectF(gameview.getWidth()/2-modifwidth/2,0,gameview.getWidth()/2+modifwidth/2,modifheight);
                // Top half of the label sheet.
                src = new Rect(0,0,(int)width,(int)height);
                
				// Set up for the stadium texts drawn in onDraw with tfont; onDraw resets size and
				// alignment each frame anyway.
				paint = new Paint();
                paint.setAntiAlias(true);
                paint.setTypeface(gameview.tfont);
                paint.setTextSize(8*Game.textscale);
                paint.setTextAlign(Paint.Align.CENTER);	
			}
			
        // background
        if(type == 12) 
			{
                // Stretches the whole image over the entire view; modifwidth and modifheight stay
                // zero for this type.
                width = gameview.bg.getWidth();
                height = gameview.bg.getHeight();
                src = new Rect(0,0,(int)width,(int)height);
                des = new RectF(0,0,gameview.getWidth(),gameview.getHeight());
			}
		
        // selector
        if(type == 13) 
			{
                width = gameview.selecter.getWidth()/13;
                height = gameview.selecter.getHeight();
                modifwidth = width;
                modifheight = height;
                // The selector sheet holds 13 equal frames side by side. Game.com[pos] picks the
                // frame, so index 2 with 40-pixel frames gives src x 80..120.
                src = new Rect((int)(Game.com[pos]*width),0,(int)((Game.com[pos]+1)*width),(int)height);
				
                // Four slots in a row near the top, each one frame wide and starting a fifth of a
                // frame down, with a one-frame gap at the center. Left to right the order is pos
                // 0, 2, gap, 1, 3: with W=800 and w=40, pos 0 spans 300..340, pos 2 340..380, pos
                // 1 420..460, pos 3 460..500.
                switch(pos)
                    {
                        case 0: des = new RectF(gameview.getWidth()/2-5*modifwidth/2, modifheight/5, gameview.getWidth()/2-3*modifwidth/2, 6*modifheight/5); break;
                        case 1: des = new RectF(gameview.getWidth()/2+modifwidth/2, modifheight/5, gameview.getWidth()/2+3*modifwidth/2, 6*modifheight/5); break;
                        case 2: des = new RectF(gameview.getWidth()/2-3*modifwidth/2, modifheight/5, gameview.getWidth()/2-modifwidth/2, 6*modifheight/5); break;
                        case 3: des = new RectF(gameview.getWidth()/2+3*modifwidth/2, modifheight/5, gameview.getWidth()/2+5*modifwidth/2, 6*modifheight/5); break;
                        default: break;
                    }
				// Selectors are the only game sprites visible from construction.
				visibility = true;
			}
	}
	
	// constructor 2 (publis!!)
	public Sprite(PubliView publiview, int type) 
	{
        // gameview stays null here; drawing types 101 and 102 touches only publiview.
        this.publiview = publiview;
        this.type = type;

        // imagen publi izquierda
        if(type == 101) 
			{
                width = publiview.publi1.getWidth();
                height = publiview.publi1.getHeight();
                modifwidth = width;
                modifheight = height;
                // The left image (101) is centered at a quarter of the view width and the right
                // one (102) at three quarters, both on the top edge at natural size; src stays
                // null, so each whole image is drawn.
                des = new RectF(publiview.getWidth()/4-modifwidth/2,0,publiview.getWidth()/4+modifwidth/2,modifheight);
			}
			
        // imagen publi derecha
        if(type == 102) 
			{
                width = publiview.publi2.getWidth();
                height = publiview.publi2.getHeight();
                modifwidth = width;
                modifheight = height;
                des = new RectF(publiview.getWidth()*3/4-modifwidth/2,0,publiview.getWidth()*3/4+modifwidth/2,modifheight);
			}
	}
	
    //---------------------------------------------------------------------------------------------------------------------------------
    // Getters y setters
    private boolean clickability = false;
    /**
     * clickability starts false, so onClick ignores every touch until setClickability(true) is
     * called.
     */
    public boolean getClickability(){return clickability;}
    public void setClickability(boolean clickability2){clickability=clickability2;}
    /**
     * The des getters dereference des and throw if no rectangle has been set for this sprite.
     */
    public float getDesXi(){return des.left;}
    public float getDesXf(){return des.right;}
    public float getDesYi(){return des.top;}
    public float getDesYf(){return des.bottom;}
    public float getDesXc(){return des.centerX();}
    public float getDesYc(){return des.centerY();}
    /**
     * getWidth and getHeight give the source frame size, the modif getters the drawn size;
     * placements of other sprites in the constructor use the modif values.
     */
    public float getWidth(){return width;}
    public float getHeight(){return height;}
    public float getModifWidth(){return modifwidth;}
    public float getModifHeight(){return modifheight;}
    
    //---------------------------------------------------------------------------------------------------------------------------------
    // Bocadillos de texto
    private float x, y;
    /**
     * textsize is an int, so 3*textsize/4 and (nlines-1)*textsize/2 in showBocadillo round down.
     */
    private int textsize = 7*Game.textscale, nlines;
    /**
     * Must be set before a visible type 4 or 6 sprite is drawn; showBocadillo splits it and would
     * throw on null.
     */
    private String frase;
    public void setFrase(String frase2){frase = frase2;}

    public void showBocadillo(Canvas canvas){
        // x is the center of des, matching the CENTER alignment of paint.
        x = des.left + (des.right - des.left)/2;
        // The baseline starts three quarters of a text height below the center, so a single line
        // appears roughly vertically centered.
        y = des.top + (des.bottom - des.top)/2 + 3*textsize/4;
        // nlines starts at 1 and gains one per split line, so it ends as the line count plus one
        // and (nlines-1) is the line count.
        nlines = 1;
        for(String i : frase.split("\n")) nlines++;
        // centra verticalmente el bloque de lineas
        y -= (nlines-1)*textsize/2;
        // With textsize 14 and two lines, the baseline starts at center+10, moves up 14 to
        // center-4, and the lines are drawn at center-4 and center+10. String.split drops trailing
        // empty strings, so a trailing newline adds no line.
        for(String line : frase.split("\n")) {
            canvas.drawText(line, x, y, paint);
            y += textsize;
        }
    }

    //---------------------------------------------------------------------------------------------------------------------------------
    // Para poner src y des
    public void setVisibility(boolean visibility2){visibility=visibility2;}
    public boolean getVisibility(){return visibility;}
    /**
     * Coordinates are truncated to int, so 12.9 becomes 12.
     */
    public void setSrc(float xi, float yi, float xf, float yf){src = new Rect((int)xi,(int)yi,(int)xf,(int)yf);}
    /**
     * Replaces des with a new rectangle, which also moves the hit area used by isClicked.
     */
    public void setDes(float xi, float yi, float xf, float yf){des = new RectF(xi,yi,xf,yf);}
    
    //---------------------------------------------------------------------------------------------------------------------------------
    // comprueba si el punto cae dentro de des
    public boolean isClicked(float xpos, float ypos){return (xpos>des.left && xpos<des.right && ypos>des.top && ypos<des.bottom);}

	//---------------------------------------------------------------------------------------------------------------------------------
    // Pintamos todo
    public void onDraw(Canvas canvas) {
        // Invisible sprites draw nothing, whatever their type.
        if(visibility) {
            switch(type) {
                // Each case pairs the type with its sheet; types 4 and 6 then overlay the bubble
                // text.
                case 1: canvas.drawBitmap(gameview.cards, src, des, null); break;
                case 2: canvas.drawBitmap(gameview.tapas, src, des, null); break;
                case 3: canvas.drawBitmap(gameview.smallcards, src, des, null); break;
                case 4:	canvas.drawBitmap(gameview.bocadillos, src, des, null); showBocadillo(canvas); break;
                case 5: canvas.drawBitmap(gameview.cruz, src, des, null); break; 
                case 6: canvas.drawBitmap(gameview.smallbocadillos, src, des, null); showBocadillo(canvas); break;  // smallbocadillos
                case 7: canvas.drawBitmap(gameview.caras, src, des, null); break;    // caras
                case 9: canvas.drawBitmap(gameview.mazo, src, des, null); break;    // mazo
                case 10: canvas.drawBitmap(gameview.smallmazo, src, des, null); break;	// mazo pequeno

                case 11: // etiqueta de estadio
                    // pos 0 to 3 picks one of four label bitmaps, all drawn with the src and des
                    // measured from stadface00.
                    switch(pos) {
                        case 0: canvas.drawBitmap(gameview.stadface00, src, des, null); break;
                        case 1: canvas.drawBitmap(gameview.stadface01, src, des, null); break;
                        case 2: canvas.drawBitmap(gameview.stadface02, src, des, null); break;
                        case 3: canvas.drawBitmap(gameview.stadface03, src, des, null); break;
                        default: break;
                    }
                    // Size and alignment are reset on every draw because the lines below switch
                    // paint to a smaller, left-aligned style that would otherwise carry into the
                    // next frame's headings.
                    paint.setTextSize(8*Game.textscale);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Texts sit in the band from the bottom of facestad00 to the top of the
                    // small-card row, at 2/9, 5/9 and 8/9 of its height. With an 800-pixel view,
                    // facestad00 100 high and smallcard00 50 high, the band runs 100..590 and the
                    // stadium name's baseline is at 100+490*2/9, about 208.9.
                    canvas.drawText(Game.stadnames[Game.stadplayer], gameview.getWidth()/2, gameview.facestad00.getHeight()+(gameview.getHeight()*4/5-gameview.smallcard00.getHeight()-gameview.facestad00.getHeight())*2/9.0f, paint);
                    canvas.drawText("Mejor Jugada:", gameview.getWidth()/2, gameview.facestad00.getHeight()+(gameview.getHeight()*4/5-gameview.smallcard00.getHeight()-gameview.facestad00.getHeight())*8/9.0f, paint);
                    paint.setTextSize(6*Game.textscale);
                    paint.setTextAlign(Paint.Align.LEFT);
                    // Cortes starts at 1/30 of the width and Suerte at 16/30, both left aligned on
                    // the 5/9 line.
                    canvas.drawText("Cortes: " + Game.ncortes[Game.stadplayer], gameview.getWidth()/30, gameview.facestad00.getHeight()+(gameview.getHeight()*4/5-gameview.smallcard00.getHeight()-gameview.facestad00.getHeight())*5/9.0f, paint);
                    // The ratio of the player's sumjugada to ronda passes through basic.min with
                    // 100 and basic.max with 0 before printing.
                    canvas.drawText("Suerte: " + basic.max(0,basic.min(Game.sumjugada[Game.stadplayer]/Game.ronda,100)) + " %", gameview.getWidth()*16/30, gameview.facestad00.getHeight()+(gameview.getHeight()*4/5-gameview.smallcard00.getHeight()-gameview.facestad00.getHeight())*5/9.0f, paint);
                    break;

                case 12: canvas.drawBitmap(gameview.bg, src, des, null); break;    // background
                case 13: canvas.drawBitmap(gameview.selecter, src, des, null); break;	// selector

                case 101: canvas.drawBitmap(publiview.publi1, src, des, null); break;    // publi 1
                case 102: canvas.drawBitmap(publiview.publi2, src, des, null); break;    // publi 2
                default: break;
            }
        }
    }
	
    //---------------------------------------------------------------------------------------------------------------------------------
    // Clicks en las cruces y en la seleccion
    public void onClick(float xpos, float ypos){
        // The hit test uses strict inequalities, so a touch exactly on an edge of des misses.
        if(clickability && isClicked(xpos,ypos)) {
            switch(type) {
                case 5:
                    switch(pos) {
                        // pos 1 to 4 maps to column pos-1 of askForCard row 0 and to the cruz
                        // sprite with the same number, whose visibility is flipped; a second tap
                        // undoes the first. Game.ministep is raised on every tap.
                        case 1: gameview.cruz1.setVisibility(!gameview.cruz1.getVisibility());
                            Game.askForCard[0][0] = !Game.askForCard[0][0]; Game.ministep = true; break;
                        case 2: gameview.cruz2.setVisibility(!gameview.cruz2.getVisibility());
                            Game.askForCard[0][1] = !Game.askForCard[0][1]; Game.ministep = true; break;
                        case 3: gameview.cruz3.setVisibility(!gameview.cruz3.getVisibility());
                            Game.askForCard[0][2] = !Game.askForCard[0][2]; Game.ministep = true; break;
                        case 4: gameview.cruz4.setVisibility(!gameview.cruz4.getVisibility());
                            Game.askForCard[0][3] = !Game.askForCard[0][3]; Game.ministep = true; break;
                        default: break;
                    }
                    break;
                // A selector (type 13) stores its pos in Game.var2 and raises Game.ministep.
                case 13: Game.var2 = pos; Game.ministep=true; break;
                default: break;
            }					
        }
    }
}
