package com.wordpress.selderio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PubliView extends SurfaceView 
{
	//variables para sprites y botones
	public LoopThread thread;
	protected Sprite p1;
	protected Sprite p2;
	protected MyButton cont;
	protected MyButton text;
	protected Bitmap publi1;
	protected Bitmap publi2;

	//variable para manejador y contexto
	protected Handler handler;
	protected Context context;
	private SurfaceHolder holder;
	protected Typeface tfont;
	
	protected BitmapFactory.Options bmpopt = new BitmapFactory.Options();
	protected Boolean loaded = false;
	
	public PubliView(Context context, final Partida activity) 
	{
		super(context);

		//inicializa el contexto
		this.context=context;
		//carga la fuente
		tfont=Typeface.createFromAsset(context.getAssets() ,"tfont.ttf");
		bmpopt.inPurgeable=true;
		
		thread = new LoopThread(this);	
		//inicializa al manejador y llama a los manejadores de eventos
		holder = getHolder();
		holder.addCallback(new SurfaceHolder.Callback()
		{
			public void surfaceDestroyed(SurfaceHolder holder) 
			{
				// Stop the loop first, then wait for the thread to end, so it is no longer drawing
				// on a surface that is being destroyed. An interrupt only repeats the join.
				thread.setRunning(false);
				boolean retry = true;
				while (retry) 
				{
					try 
					{
						thread.join();
						retry = false;
					} catch (InterruptedException e) {}
				}
			}
			public void surfaceCreated(SurfaceHolder holder) 
			{
				// Touches are ignored until the sprites and buttons are built again.
				loaded=false;
				//crea las imagenes y las ajusta
				createSprites();
				//inicializa el manejador con la instrucción de avanzar la partida
				//o salir si se ha pulsado el boton de atrás
				handler = new Handler()
				{
					// The handler is created on the thread that calls surfaceCreated, so the
					// activity calls below run there and not in LoopThread. 0 moves on to the
					// game; any other value closes the activity.
					public void handleMessage(Message msg)
					{
						if (msg.what == 0) {activity.setView();}
						else {activity.finish();}
					}
				};
				// A thread that has already run cannot start again, so a new surface gets a new one.
				if (thread.getState() != Thread.State.NEW) thread = new LoopThread(PubliView.this);
				//arranca el tiempo de animación
				thread.setRunning(true);
				// run() uses the sprites, so createSprites must come before this.
				thread.start();
			}
			public void surfaceChanged(SurfaceHolder holder, int format,int width, int height) {}
		});
	}
	
	public void createSprites()
	{
		loaded=false;
		//carga las imagenes
		publi1=BitmapFactory.decodeResource(getResources(),R.drawable.publi01);
		publi2=BitmapFactory.decodeResource(getResources(),R.drawable.publi02);
		// Scale by textscale/6, multiplying before the integer division. For example, a 300 px
		// wide image with textscale 4 becomes 4*300/6 = 200 px, and textscale 6 keeps it the same
		// size.
		publi1=Bitmap.createScaledBitmap(publi1,(Game.textscale*publi1.getWidth()/6),(Game.textscale*publi1.getHeight()/6),true);
		publi2=Bitmap.createScaledBitmap(publi2,(Game.textscale*publi2.getWidth()/6),(Game.textscale*publi2.getHeight()/6),true);
		//crea los sprites con las imagenes
		p1=new Sprite(this,101);
		p2=new Sprite(this,102);
		cont=new MyButton(this,101);
		text=new MyButton(this,102);
		loaded=true;
	}
	
	//Cambia la imagen del banner y el texto de la publicidad
	public void updatePubli(int n)
	{
		// run() only passes 1 to 5. Each case decodes fresh bitmaps, so the scaling below applies
		// once to the original size.
		switch(n)
		{
		case 1:
			publi1=BitmapFactory.decodeResource(getResources(),R.drawable.publi01);
			publi2=BitmapFactory.decodeResource(getResources(),R.drawable.publi02);
			text.setText("La versión de prueba de MusDroid\nte permite jugar una partida de mus\ncompleta de 3 juegos de 40 puntos.");
			// After the trial game has been played, this text replaces the one above.
			if(Game.partidaterminada){text.setText("Ya has jugado la partida\nde prueba de esta versión de MusDroid.");}
			break;
		case 2:
			publi1=BitmapFactory.decodeResource(getResources(),R.drawable.publi03);
			publi2=BitmapFactory.decodeResource(getResources(),R.drawable.publi04);
			text.setText("La versión completa de MusDroid te\npermite elegir entre 12 jugadores como\ncompañero o rival, cada uno con\nuna forma diferente de jugar.");
			break;
		case 3:
			publi1=BitmapFactory.decodeResource(getResources(),R.drawable.publi05);
			publi2=BitmapFactory.decodeResource(getResources(),R.drawable.publi06);
			text.setText("Control total sobre tu partida, mus de\n4 u 8 reyes, 31 real, número de juegos y\nde puntos, diferentes fondo de pantalla...");
			break;
		case 4:
			publi1=BitmapFactory.decodeResource(getResources(),R.drawable.publi07);
			publi2=BitmapFactory.decodeResource(getResources(),R.drawable.publi08);
			text.setText("Consulta las estadísticas y reta a los jugadores\nque te resulten más complicados. O elige\nuna pareja y entra en el nuevo modo torneo.");
			break;
		case 5:
			publi1=BitmapFactory.decodeResource(getResources(),R.drawable.publi09);
			publi2=BitmapFactory.decodeResource(getResources(),R.drawable.publi10);
			text.setText("Consigue la versión completa de\nMusDroid por solamente 1 euro en\nla tienda Google Play.");
			break;
		}
		publi1=Bitmap.createScaledBitmap(publi1,(Game.textscale*publi1.getWidth()/6),(Game.textscale*publi1.getHeight()/6),true);
		publi2=Bitmap.createScaledBitmap(publi2,(Game.textscale*publi2.getWidth()/6),(Game.textscale*publi2.getHeight()/6),true);
	}
	
	public boolean onTouchEvent(MotionEvent event) 
	{	
		// Only the continue button reacts. Every event is consumed.
		if(loaded){cont.onClick(event.getX(),event.getY());}
		return true;
	}
	
	@SuppressLint("WrongCall") 
	protected void onDraw(Canvas canvas) 
	{
		//dibuja el fondo, los sprites y el texto
		canvas.drawColor(0xFF286B40);
		// Called from LoopThread.myDraw, not by the system. Later items are drawn on top.
		p1.onDraw(canvas);
		p2.onDraw(canvas);
		cont.onDraw(canvas);
		text.onDraw(canvas);
	}
	
	public class LoopThread extends Thread 
	{	
		//esta clase es el hilo que controla la publicidad
		private volatile boolean running = false;
		private PubliView view;
		private long sleepTime, startTime;
		private int counter;
		public LoopThread(PubliView view) 
		{
			this.view=view;
		}
		public boolean isRunning() {return running;}
		public void setRunning(boolean run) {running = run;}
		
		public void animSleep()
		{
			//esta funcion controla el tiempo de la animacion. Evita que se llame 
			//a onDraw demasiado rápido o haga esperar demasiado al usuario 
			sleepTime=40-(System.currentTimeMillis()-startTime);
			
			try
			{
				if(sleepTime>0) {sleep(sleepTime);}
				else{
					//intenta evitar dejar al hilo durmiendo excesivamente
					sleep(10);
					}
			} catch (Exception e) {}
		}
		
		@SuppressLint("WrongCall") 
		public void myDraw()
		{
			//esta funcion es un llamador de ondraw
			if(running)
			{
				Canvas c=null;
				// Taken before locking the canvas, so animSleep counts the drawing time.
				startTime = System.currentTimeMillis();
				try 
				{
					c=view.getHolder().lockCanvas();
					synchronized (view.getHolder()) {view.onDraw(c);}
				}
				finally{if(c != null) view.getHolder().unlockCanvasAndPost(c);}
			}
		}
		
		@Override
		public void run() 
		{
			//este evento se llama desde thread.start()
			super.run();
			p1.setVisibility(true);
			p2.setVisibility(true);
			text.setVisibility(true);
			
			//se repite 5 veces para mostrar las 5 publis
			for(int x=1;x<=5;x++)
			{
				//al principio hace una pausa de unos 8 segundos
				view.updatePubli(x);
				// During the pause the button is hidden and unclickable, so a touch cannot skip
				// ahead.
				cont.setVisibility(false);
				cont.setClickability(false);
				myDraw();
				counter=0;
				// This waits for 200 animSleep calls of 40 ms each, or less if running is cleared.
				while(counter<200 && running){counter++; startTime=System.currentTimeMillis(); animSleep();}
				//luego muestra el boton de continuar
				Game.step=false;
				cont.setVisibility(true);
				cont.setClickability(true);
				myDraw();
				//y espera a que se pulse el boton para ir a la siguiente publi
				while(Game.step==false && running){animSleep();}
				//si por pulsar atrás se ha indicado parar el hilo, sale del bucle
				if(running==false){break;}
			}
			//si no se ha pulsado atrás envía 0 al manejador para continuar.
			if(running==false){view.handler.sendEmptyMessage(1);}else{view.handler.sendEmptyMessage(0);}
		}
			
	}
}
