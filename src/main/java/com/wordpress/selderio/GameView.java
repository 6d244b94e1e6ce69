package com.wordpress.selderio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Silences the lint warning about calling onDraw directly, which this class does on its sprites
 * and buttons.
 */
@SuppressLint("WrongCall")
public class GameView extends SurfaceView {

	//OPCIONES
	protected BitmapFactory.Options bmpopt = new BitmapFactory.Options();

	//SPRITES GRAFICOS (los utilizados por todos los menus)
	protected Sprite back;
	protected Sprite elmazo;
	protected Sprite elsmallmazo;	
	protected MyButton btnmus;
	protected MyButton btnnomus;
	protected MyButton btndesc;
	protected MyButton btnpas;
	protected MyButton btnqui;
	protected MyButton btnenv;
	protected MyButton btnapu;
	protected MyButton btnord;
	protected MyButton btnaup;
	protected MyButton btnadn;
	protected MyButton btncont;
	protected MyButton btnstad;
	protected MyButton btnstcn;
	protected MyButton btnstup;
	protected MyButton btnstdn;	

	protected Marcador marcador;

	protected Sprite mycard1;
	protected Sprite mycard2;
	protected Sprite mycard3;
	protected Sprite mycard4;
	protected Sprite cruz1;
	protected Sprite cruz2;
	protected Sprite cruz3;
	protected Sprite cruz4;

	protected Sprite smallcard00;
	protected Sprite smallcard01;
	protected Sprite smallcard02;
	protected Sprite smallcard03;
	protected Sprite smallcard10;
	protected Sprite smallcard11;
	protected Sprite smallcard12;
	protected Sprite smallcard13;
	protected Sprite smallcard20;
	protected Sprite smallcard21;
	protected Sprite smallcard22;
	protected Sprite smallcard23;
	protected Sprite smallcard30;
	protected Sprite smallcard31;
	protected Sprite smallcard32;
	protected Sprite smallcard33;

	protected Sprite tapa;

	protected MyButton empezar;
	protected Sprite mini1;
	protected Sprite mini2;
	protected Sprite mini3;
	protected Sprite mini4;
	protected Sprite smallboca1;
	protected Sprite smallboca2;
	protected Sprite smallboca3;
	protected Sprite smallboca4;
	
	protected Sprite bocadillo0;
	protected Sprite bocadillo1;
	protected Sprite bocadillo2;
	protected Sprite bocadillo3;
	protected Sprite bocadillo4;

	//bitmaps & options
	protected Bitmap bg;
	protected Bitmap selecter;
	protected Bitmap caras;
	protected Bitmap stadface00;
	protected Bitmap stadface01;
	protected Bitmap stadface02;
	protected Bitmap stadface03;
	protected Bitmap mazo;
	protected Bitmap smallmazo;
	protected Bitmap cards;
	protected Bitmap smallcards;
	protected Bitmap tapas;
	protected Bitmap cruz;
	protected Bitmap bocadillos;
	protected Bitmap smallbocadillos;

	protected Context context;

	// Sprites electronicos
	protected Sprite facesignal;
	protected Sprite facestad00;
	protected Sprite facestad01;
	protected Sprite facestad02;
	protected Sprite facestad03;

	//saves
	SharedPreferences partidaprevia,stad;
	SharedPreferences.Editor editor,esteditor;

	//extras
	public GameLoopThread gameLoopThread;
	private SurfaceHolder holder;
	protected Handler handler;
	protected boolean gameLoaded;

	private long lastClick;

	//FONTS
	protected Typeface font;
	protected Typeface mfont;
	protected Typeface tfont;


	/**
	 * The activity is kept only so the handler created in surfaceCreated can finish it.
	 */
	public GameView(Context context,Partida activity) {
		super(context);

		this.context=context;

		// Fonts are loaded from assets once per view and shared by every draw.
		font=Typeface.createFromAsset(context.getAssets(), "font.ttf");
		mfont=Typeface.createFromAsset(context.getAssets(), "mfont.ttf");
		tfont=Typeface.createFromAsset(context.getAssets(), "tfont.ttf");

		gameLoopThread = new GameLoopThread(this);
		// The editors kept below change nothing on disk until they are committed or applied.
		partidaprevia=context.getSharedPreferences("PartidaPrevia", Context.MODE_PRIVATE);
		stad=context.getSharedPreferences("Estadisticas", Context.MODE_PRIVATE);
		editor=partidaprevia.edit();
		esteditor=stad.edit();

		// Must be set before createSprites runs, since the decodes there read these options.
		bmpopt.inPurgeable = true;

		holder = getHolder();
		holder.addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				// Stop the loop first, then wait for it to end. The surface is gone once this
				// callback returns, so the thread must not be drawing by then. An interrupt only
				// repeats the join and never skips it.
				boolean retry = true;
				gameLoopThread.setRunning(false);
				while (retry) {
					try {
						gameLoopThread.join();
						retry = false;
					} catch (InterruptedException e) {
					}
				}
			}
			@Override
			public void surfaceCreated(SurfaceHolder holder) {	
				// Touch handling and onDraw stay idle until createSprites sets this back to true.
				gameLoaded=false;
				// Built here on the UI thread, so a message sent from the loop thread runs
				// finish() on the UI thread.
				handler = new Handler() {
					@Override
					public void handleMessage(Message msg) {
						activity.finish();
					}
				};				
				// The loop starts only once the surface exists, so it always has something to draw
				// on. A thread that has already run cannot start again, so a new surface gets a new one.
				if (gameLoopThread.getState() != Thread.State.NEW) gameLoopThread = new GameLoopThread(GameView.this);
				gameLoopThread.setRunning(true);
				gameLoopThread.start();
			}
			@Override
			public void surfaceChanged(SurfaceHolder holder, int format,int width, int height) {
			}
		});
	}

	/**
	 * Draws one frame of the loading screen, with progress i out of imax. It reads mini1..mini4,
	 * empezar and tfont, so those must exist before the first call.
	 */
	@SuppressLint("WrongCall")
	/**Método de dibujo de la pantalla de carga inicial**/
	private void loadingDraw(int i, int imax){
		Canvas c = null;
		try {
			c = getHolder().lockCanvas();
			// The same holder lock guards onTouchEvent, so a touch is never handled in the middle
			// of a loading frame.
			synchronized (getHolder()) {
				Paint paint=new Paint();
				//dibujar bg
				if (Game.background==0){
					c.drawColor(0xff007700);
				}
				else if (Game.background==1){
					c.drawColor(0xff286b40);
				}
				else if (Game.background==2){
					c.drawColor(0xff002a83);
				}
				else{
					back.onDraw(c);
				}
				///TEXTOS
				paint.setAntiAlias(true);
				paint.setTextAlign(Paint.Align.CENTER);      
				paint.setTypeface(tfont);
				paint.setTextSize(11*Game.textscale);	            
				c.drawText("vs", getWidth()/2, 13f*mini1.getModifHeight()/15, paint);
				paint.setTextSize(13*Game.textscale);    			
				c.drawText("Cargando...", getWidth()/2, 7f*mini1.getModifHeight()/6+14*Game.textscale, paint);		
				paint.setTextSize(7*Game.textscale);    			
				if (Game.mus8reyes)
					c.drawText("Mus de 8 reyes", getWidth()/2, 7f*mini1.getModifHeight()/6+20*Game.textscale+getHeight()/10+3*(5*getHeight()/6-7f*mini1.getModifHeight()/6-20*Game.textscale-getHeight()/10)/14, paint);
				else
					c.drawText("Mus de 4 reyes", getWidth()/2, 7f*mini1.getModifHeight()/6+20*Game.textscale+getHeight()/10+3*(5*getHeight()/6-7f*mini1.getModifHeight()/6-20*Game.textscale-getHeight()/10)/14, paint);				
				c.drawText("Máx juegos: "+Game.maxjuegos, getWidth()/2, 7f*mini1.getModifHeight()/6+20*Game.textscale+getHeight()/10+6*(5*getHeight()/6-7f*mini1.getModifHeight()/6-20*Game.textscale-getHeight()/10)/14, paint);				
				c.drawText("Máx puntos: "+Game.maxpuntos, getWidth()/2, 7f*mini1.getModifHeight()/6+20*Game.textscale+getHeight()/10+9*(5*getHeight()/6-7f*mini1.getModifHeight()/6-20*Game.textscale-getHeight()/10)/14, paint);				
				// A value outside 0..3 draws no 31 Real line.
				switch(Game.real31flag){
					case 0:c.drawText("31 Real: no", getWidth()/2, 7f*mini1.getModifHeight()/6+20*Game.textscale+getHeight()/10+12*(5*getHeight()/6-7f*mini1.getModifHeight()/6-20*Game.textscale-getHeight()/10)/14, paint);
						break;
					case 1:c.drawText("31 Real: con Sota", getWidth()/2, 7f*mini1.getModifHeight()/6+20*Game.textscale+getHeight()/10+12*(5*getHeight()/6-7f*mini1.getModifHeight()/6-20*Game.textscale-getHeight()/10)/14, paint);
						break;
					case 2:c.drawText("31 Real: con Rey", getWidth()/2, 7f*mini1.getModifHeight()/6+20*Game.textscale+getHeight()/10+12*(5*getHeight()/6-7f*mini1.getModifHeight()/6-20*Game.textscale-getHeight()/10)/14, paint);
						break;
					case 3:c.drawText("31 Real: siempre", getWidth()/2, 7f*mini1.getModifHeight()/6+20*Game.textscale+getHeight()/10+12*(5*getHeight()/6-7f*mini1.getModifHeight()/6-20*Game.textscale-getHeight()/10)/14, paint);
						break;
				}
				
				// Outlines around each pair of mini portraits: mini1 to mini3, then mini2 to
				// mini4.
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(2*Game.textscale);
				c.drawRect(mini1.getDesXi(), mini1.getDesYi(), mini3.getDesXf(), mini3.getDesYf(), paint);
				c.drawRect(mini2.getDesXi(), mini2.getDesYi(), mini4.getDesXf(), mini4.getDesYf(), paint);
				mini1.onDraw(c);
				mini2.onDraw(c);
				mini3.onDraw(c);
				mini4.onDraw(c);
				//GRAFICO DE LA BARRA DE PROGRESO
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(Color.GRAY);
				// The grey track spans from width/10 to 9*width/10 and is height/10 tall.
				c.drawRect(getWidth()/10, 7f*mini1.getModifHeight()/6+20*Game.textscale, 9*getWidth()/10, 7f*mini1.getModifHeight()/6+20*Game.textscale+getHeight()/10, paint);
				paint.setColor(Color.RED);
				// The red fill grows from width/10 by i*4*width/(5*imax), all in int math, and
				// reaches 9*width/10 when i == imax. For example, width 480, i 5 and imax 11 give
				// 9600/55 = 174 px. imax must be above zero.
				c.drawRect(getWidth()/10, 7f*mini1.getModifHeight()/6+20*Game.textscale, getWidth()/10+i*4*getWidth()/(5*imax), 7f*mini1.getModifHeight()/6+20*Game.textscale+getHeight()/10, paint);				
				paint.setStyle(Paint.Style.STROKE);
				paint.setColor(Color.BLACK);
				paint.setStrokeWidth(1*Game.textscale);
				c.drawRect(getWidth()/10, 7f*mini1.getModifHeight()/6+20*Game.textscale, 9*(getWidth())/10, 7f*mini1.getModifHeight()/6+20*Game.textscale+getHeight()/10, paint);				
				// The start button becomes visible and clickable only on the final step, so it
				// cannot be pressed mid-load.
				if (i==imax){
					empezar.setVisibility(true);
					empezar.setClickability(true);
					empezar.onDraw(c);
				}
			}
		} finally {if (c != null) {getHolder().unlockCanvasAndPost(c);}}
	}


	protected void createSprites() {	
		// empezar and mini1..mini4 are created before any loadingDraw call because that method
		// draws them.
		empezar=new MyButton(this,17);

		selecter=BitmapFactory.decodeResource(getResources(), R.drawable.players);
		// Scaled by textscale/6 in int math. A 600 px wide image with textscale 3 becomes 300 px.
		selecter=Bitmap.createScaledBitmap(selecter,Game.textscale*selecter.getWidth()/6, Game.textscale*selecter.getHeight()/6, true);//carga la imagen de las caras de los jugadores.

		mini1=new Sprite(this,13,0);
		mini2=new Sprite(this,13,1);
		mini3=new Sprite(this,13,2);
		mini4=new Sprite(this,13,3);
		// Steps 0 to 11 of 11 are posted between the bitmap loads, so the bar advances as each
		// image is decoded.
		loadingDraw(0,11);		
		loadingDraw(1,11);
		cruz=BitmapFactory.decodeResource(getResources(), R.drawable.cruz);//carga el material básico y otros
		cruz=Bitmap.createScaledBitmap(cruz,Game.textscale*cruz.getWidth()/6, Game.textscale*cruz.getHeight()/6, true);
		loadingDraw(2,11);
		switch(Game.com[2])
		{
		case 7: caras=BitmapFactory.decodeResource(getResources(), R.drawable.caras08);//carga la imagen de las caras de los jugadores.
			break;
		default:
			break;
		}
		// Faces and the player portraits below use textscale/4 instead of /6. A 400 px image with
		// textscale 3 gives 300 px.
		caras=Bitmap.createScaledBitmap(caras,Game.textscale*caras.getWidth()/4, Game.textscale*caras.getHeight()/4, true);
		loadingDraw(3,11);
		stadface00=BitmapFactory.decodeResource(getResources(), R.drawable.player00);
		switch(Game.com[1])
		{
		case 5: stadface01=BitmapFactory.decodeResource(getResources(), R.drawable.player06);//carga la imagen de las caras de los jugadores.
			break;    
		default:
			break;
		}
		switch(Game.com[2])
		{
		case 7: stadface02=BitmapFactory.decodeResource(getResources(), R.drawable.player08);//carga la imagen de las caras de los jugadores.
			break;   
		default:
			break;
		}
		switch(Game.com[3])
		{
		case 9: stadface03=BitmapFactory.decodeResource(getResources(), R.drawable.player09);//carga la imagen de las caras de los jugadores.
			break; 
		default:
			break;
		}		
		stadface00=Bitmap.createScaledBitmap(stadface00,Game.textscale*stadface00.getWidth()/4, Game.textscale*stadface00.getHeight()/4, true);
		stadface01=Bitmap.createScaledBitmap(stadface01,Game.textscale*stadface01.getWidth()/4, Game.textscale*stadface01.getHeight()/4, true);
		stadface02=Bitmap.createScaledBitmap(stadface02,Game.textscale*stadface02.getWidth()/4, Game.textscale*stadface02.getHeight()/4, true);
		stadface03=Bitmap.createScaledBitmap(stadface03,Game.textscale*stadface03.getWidth()/4, Game.textscale*stadface03.getHeight()/4, true);
		loadingDraw(4,11);
		// Only the decodes that pass bmpopt use the inPurgeable flag set in the constructor.
		smallmazo=BitmapFactory.decodeResource(getResources(), R.drawable.smallmazo,bmpopt);//carga la imagen de un mazo.
		smallmazo=Bitmap.createScaledBitmap(smallmazo,Game.textscale*smallmazo.getWidth()/6, Game.textscale*smallmazo.getHeight()/6,true);//escala la imagen del mazo.
		loadingDraw(5,11);
		smallbocadillos=BitmapFactory.decodeResource(getResources(), R.drawable.smallbocas,bmpopt);//carga la imagen de unos bocadillos.
		smallbocadillos=Bitmap.createScaledBitmap(smallbocadillos,Game.textscale*smallbocadillos.getWidth()/6, Game.textscale*smallbocadillos.getHeight()/6,true);//escala.
		loadingDraw(6,11);
		mazo=BitmapFactory.decodeResource(getResources(), R.drawable.mazo,bmpopt);//carga la imagen de un mazo.
		mazo=Bitmap.createScaledBitmap(mazo,Game.textscale*mazo.getWidth()/6, Game.textscale*mazo.getHeight()/6,true);//escala la imagen del mazo.
		loadingDraw(7,11);
		cards=BitmapFactory.decodeResource(getResources(), R.drawable.cards,bmpopt);//carga la imagen de las cartas.
		cards=Bitmap.createScaledBitmap(cards,Game.textscale*cards.getWidth()/6, Game.textscale*cards.getHeight()/6,true);//escala la imagen de las cartas.
		loadingDraw(8,11);
		tapas=BitmapFactory.decodeResource(getResources(), R.drawable.tapa,bmpopt);//carga la imagen de las tapas.
		tapas=Bitmap.createScaledBitmap(tapas,Game.textscale*tapas.getWidth()/6, Game.textscale*tapas.getHeight()/6,true);//escala la imagen de las tapas.
		loadingDraw(9,11);
		smallcards=BitmapFactory.decodeResource(getResources(), R.drawable.smallcards,bmpopt);//carga la imagen de las cartas pequeñas.
		smallcards=Bitmap.createScaledBitmap(smallcards,Game.textscale*smallcards.getWidth()/6, Game.textscale*smallcards.getHeight()/6,true);//escala la imagen de las cartas pequeñas.
		loadingDraw(10,11);	
		bocadillos=BitmapFactory.decodeResource(getResources(), R.drawable.bocas,bmpopt);//carga la imagen de los bocadillos.		
		bocadillos=Bitmap.createScaledBitmap(bocadillos,Game.textscale*bocadillos.getWidth()/6, Game.textscale*bocadillos.getHeight()/6,true);//escala la imagen de los bocadillos.
		loadingDraw(11,11);				

		// Sprites and buttons are built only after every bitmap above has been decoded and scaled.
		mycard1= new Sprite(this,1,1);//genera la primera carta. 
		mycard2= new Sprite(this,1,2);//genera la segunda carta. 
		mycard3= new Sprite(this,1,3);//genera la tercera carta. 
		mycard4= new Sprite(this,1,4);//genera la cuarta carta. 
		tapa= new Sprite(this,2,0);//genera la tapa. 
		cruz1= new Sprite(this,5,1);//genera las cruces de las cartas que se cambian.
		cruz2= new Sprite(this,5,2);//genera las cruces de las cartas que se cambian.
		cruz3= new Sprite(this,5,3);//genera las cruces de las cartas que se cambian.
		cruz4= new Sprite(this,5,4);//genera las cruces de las cartas que se cambian.

		smallcard00= new Sprite(this,3,0);//genera la primera carta. 
		smallcard01= new Sprite(this,3,1);//genera la segunda carta. 
		smallcard02= new Sprite(this,3,2);//genera la tercera carta. 
		smallcard03= new Sprite(this,3,3);//genera la cuarta carta. 
		smallcard10= new Sprite(this,3,4);//genera la primera carta. 
		smallcard11= new Sprite(this,3,5);//genera la segunda carta. 
		smallcard12= new Sprite(this,3,6);//genera la tercera carta. 
		smallcard13= new Sprite(this,3,7);//genera la cuarta carta. 
		smallcard20= new Sprite(this,3,8);//genera la primera carta. 
		smallcard21= new Sprite(this,3,9);//genera la segunda carta. 
		smallcard22= new Sprite(this,3,10);//genera la tercera carta. 
		smallcard23= new Sprite(this,3,11);//genera la cuarta carta. 
		smallcard30= new Sprite(this,3,12);//genera la primera carta. 
		smallcard31= new Sprite(this,3,13);//genera la segunda carta. 
		smallcard32= new Sprite(this,3,14);//genera la tercera carta. 
		smallcard33= new Sprite(this,3,15);//genera la cuarta carta. 

		bocadillo0= new Sprite(this,4,4);//genera un bocadillo gris
		bocadillo1= new Sprite(this,4,0);//genera un bocadillo negro de mus
		bocadillo2= new Sprite(this,4,1);//genera un bocadillo negro de no mus 
		bocadillo3= new Sprite(this,4,2);//genera otro bocadillo negro de conpostura.
		bocadillo4= new Sprite(this,4,3);//otro bocadillo negro de conjura.
		smallboca1= new Sprite(this,6,0);
		smallboca2= new Sprite(this,6,1);
		smallboca3= new Sprite(this,6,2);
		smallboca4= new Sprite(this,6,3);

		facesignal= new Sprite(this,7,0);

		facestad00= new Sprite(this,11,0);
		facestad01= new Sprite(this,11,1);
		facestad02= new Sprite(this,11,2);
		facestad03= new Sprite(this,11,3);

		elmazo = new Sprite(this,9,0);
		elsmallmazo = new Sprite(this,10,0);

		btnmus= new MyButton(this,0);
		btnnomus= new MyButton(this,1);
		btndesc= new MyButton(this,2);
		btnpas= new MyButton(this,3);
		btnqui= new MyButton(this,4);
		btnenv= new MyButton(this,5);
		btnord= new MyButton(this,6);
		btnapu= new MyButton(this,7);
		btnaup= new MyButton(this,8);
		btnadn= new MyButton(this,9);
		btncont= new MyButton(this,10);
		btnstad= new MyButton(this,13);
		btnstcn= new MyButton(this,14);
		btnstup= new MyButton(this,15);
		btnstdn= new MyButton(this,16);

		// The scoreboard is created after all card and button sprites.
		marcador= new Marcador(this);

		// Set last. Until now the sprite and button fields may still be null, and onTouchEvent and
		// onDraw check this flag before touching them.
		gameLoaded=true;
	}



	@Override
	public boolean onTouchEvent(MotionEvent event) {		
		// Para evitar sobrecarga táctil...
		if (System.currentTimeMillis() - lastClick > 200) {
			lastClick = System.currentTimeMillis();
			synchronized (getHolder()) {
				if (gameLoaded){
					// Every button and cross receives every accepted event with the same
					// coordinates, in this order.
					empezar.onClick(event.getX(),event.getY());
					btnmus.onClick(event.getX(),event.getY());
					btnnomus.onClick(event.getX(),event.getY());
					btndesc.onClick(event.getX(),event.getY());
					btnpas.onClick(event.getX(),event.getY());
					btnqui.onClick(event.getX(),event.getY());
					btnenv.onClick(event.getX(),event.getY());
					btnord.onClick(event.getX(),event.getY());
					btnapu.onClick(event.getX(),event.getY());
					btnaup.onClick(event.getX(),event.getY());
					btnadn.onClick(event.getX(),event.getY());
					btncont.onClick(event.getX(),event.getY());
					btnstad.onClick(event.getX(),event.getY());
					btnstcn.onClick(event.getX(),event.getY());
					btnstup.onClick(event.getX(),event.getY());
					btnstdn.onClick(event.getX(),event.getY());
					cruz1.onClick(event.getX(),event.getY());			
					cruz2.onClick(event.getX(),event.getY());			
					cruz3.onClick(event.getX(),event.getY());			
					cruz4.onClick(event.getX(),event.getY());			
				}
			}
		}
		// Always consumes the event, including ones dropped by the 200 ms filter.
		return true;
	}

	/**
	 * Draws the whole game screen. Nothing is drawn until gameLoaded is true.
	 */
	@Override
	protected void onDraw(Canvas canvas) {

		if (gameLoaded) {
			//bg
			if (Game.background==0){
				canvas.drawColor(0xff007700);
			}
			else if (Game.background==1){
				canvas.drawColor(0xff286b40);
			}
			else if (Game.background==2){
				canvas.drawColor(0xff002a83);
			}
			else{
				back.onDraw(canvas);
			}

			// Drawing order is stacking order: each later call paints over the earlier ones.
			elmazo.onDraw(canvas);
			elsmallmazo.onDraw(canvas);
			mycard1.onDraw(canvas);
			mycard2.onDraw(canvas);
			mycard3.onDraw(canvas);
			mycard4.onDraw(canvas);
			marcador.onDraw(canvas);
			tapa.onDraw(canvas);
			// Buttons are drawn after the cards and the scoreboard, so they stay on top of them.
			btnmus.onDraw(canvas);
			btnnomus.onDraw(canvas);
			btndesc.onDraw(canvas);
			btnpas.onDraw(canvas);
			btnqui.onDraw(canvas);
			btnenv.onDraw(canvas);
			btnapu.onDraw(canvas);
			btnord.onDraw(canvas);
			btnaup.onDraw(canvas);
			btnadn.onDraw(canvas);
			btncont.onDraw(canvas);
			btnstad.onDraw(canvas);
			btnstcn.onDraw(canvas);
			btnstup.onDraw(canvas);
			btnstdn.onDraw(canvas);
			cruz1.onDraw(canvas);
			cruz2.onDraw(canvas);
			cruz3.onDraw(canvas);
			cruz4.onDraw(canvas);

			smallcard00.onDraw(canvas);
			smallcard01.onDraw(canvas);
			smallcard02.onDraw(canvas);
			smallcard03.onDraw(canvas);
			smallcard10.onDraw(canvas);
			smallcard11.onDraw(canvas);
			smallcard12.onDraw(canvas);
			smallcard13.onDraw(canvas);
			smallcard20.onDraw(canvas);
			smallcard21.onDraw(canvas);
			smallcard22.onDraw(canvas);
			smallcard23.onDraw(canvas);
			smallcard30.onDraw(canvas);
			smallcard31.onDraw(canvas);
			smallcard32.onDraw(canvas);
			smallcard33.onDraw(canvas);

			// Speech bubbles come after the small cards so they cover them.
			bocadillo0.onDraw(canvas);
			bocadillo1.onDraw(canvas);
			bocadillo2.onDraw(canvas);
			bocadillo3.onDraw(canvas);
			bocadillo4.onDraw(canvas);
			smallboca1.onDraw(canvas);		
			smallboca2.onDraw(canvas);
			smallboca3.onDraw(canvas);		
			smallboca4.onDraw(canvas);		

			facesignal.onDraw(canvas);

			// The statistics faces are drawn last and sit above everything else.
			facestad00.onDraw(canvas);
			facestad01.onDraw(canvas);
			facestad02.onDraw(canvas);
			facestad03.onDraw(canvas);
		}
	}
}
