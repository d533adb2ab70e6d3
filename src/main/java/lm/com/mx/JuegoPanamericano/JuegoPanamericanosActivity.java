/*
 * Runs a tap-to-run sprint game. A 3-2-1 countdown of chained one-second timers sets start, and
 * after that each tap on either foot button bumps the shared dist counter. A background race
 * thread samples those taps over a varying interval. It picks the runner's pose pair and how far
 * the two track layers slide left, then posts to main-thread handlers that move the track and the
 * runner and update the clock. When the runner reaches the track margin, or the margin falls to
 * -550, the thread clears start and a popup shows this race's time and the best time kept in
 * shared preferences.
 */
package lm.com.mx.JuegoPanamericano;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

public class JuegoPanamericanosActivity extends Activity {    
	RelativeLayout pista;RelativeLayout pista2; RelativeLayout nubef; RelativeLayout nubet;
    private ImageView gabo;Handler handler;Handler handlerText;private TextView cronometro;private TextView lastRace;private TextView bestTime;
    public Drawable der;public Drawable izq;Context context; Drawable numero;Activity esta;
    RelativeLayout popup; private Button cerrar;private Button volverajugar; private Button facebook;private Button twitter;private Button rightF;private Button leftF;String tiempof;Handler handlerGab;
    /**
     * dist counts taps: the foot-button listeners write it on the main thread and the race thread
     * reads it. avanza lets the runner move again past 40 taps once the track has wrapped.
     */
    public Drawable gab;Handler handlerTotal;private volatile Integer dist = 0;HorizontalScrollView scroll;Thread corre;boolean avanza = false;Handler handlerpopup; boolean pistaMovimiento = false;
    /**
     * tiempo is the race loop's sampling interval in milliseconds, reset by each speed tier. next
     * flips on every runner refresh so that der and izq alternate.
     */
    boolean gaboMovimiento = false;boolean leer = true; boolean next = false;boolean paso = false;int velocidad = -1;int tiempo = 500;int tiempo2 = 10;Handler pistaHandler;Handler numerosHan;
    /**
     * distanciapista and distanciapista2 are the left margins, in pixels, of the near and far
     * track layers; the race thread lowers them and pistaHandler applies them. firstime is the
     * clock's zero, set when the countdown ends.
     */
    double firstime;volatile int distanciapista = 0;volatile int distanciapista2 = 0; double ahora = 0; Cronometro crono = new Cronometro();int marginLeft = 30; Handler gaboHandler;Handler gaboPose; volatile boolean start = false;		
    
    @Override
    public void onCreate(Bundle savedInstanceState) { 
    	// requestWindowFeature has to run before setContentView below, or Android throws.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);                
        context = this;esta = this;         
        // Both poses start as the standing drawable until the race loop picks a tier.
        der = this.getResources().getDrawable(R.drawable.gabofijo);izq = this.getResources().getDrawable(R.drawable.gabofijo);  
        lastRace = (TextView)findViewById(R.id.lastRace);bestTime = (TextView)findViewById(R.id.bestTime);leftF = (Button)findViewById(R.id.pieIzq);rightF = (Button)findViewById(R.id.pieDer);
        // Restarting launches a fresh instance and finishes this one, whose onDestroy then
        // interrupts its race thread.
        volverajugar = (Button)findViewById(R.id.volveraJugar);volverajugar.setOnClickListener(new OnClickListener() {	public void onClick(View v) {Intent i = new Intent(context,JuegoPanamericanosActivity.class);startActivity(i); finish();}});
        // Shares the latest clock text held in tiempof by opening a Twitter share URL.
        twitter = (Button)findViewById(R.id.bTwit);twitter.setOnClickListener(new OnClickListener() {	public void onClick(View v) {Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("http://twitter.com/share?text=Mi+tiempo+en+GAVO+GDL+2011+fue+:"+tiempof));startActivity(i);}});
        // The close button stays hidden until the result popup shows it.
        cerrar = (Button)findViewById(R.id.cerrar);cerrar.setVisibility(View.INVISIBLE);cerrar.setOnClickListener(new OnClickListener() {     public void onClick(View v) {finish(); }});
        cronometro = (TextView)findViewById(R.id.Cronometro);popup = (RelativeLayout)findViewById(R.id.popup);popup.setVisibility(View.INVISIBLE);                
        // Returning true consumes every touch, so the player cannot scroll the track by hand; only
        // margin changes move it.
        scroll = (HorizontalScrollView)findViewById(R.id.scroll);scroll.setOnTouchListener(new View.OnTouchListener() { public boolean onTouch(View v, MotionEvent event) {return true;}});                                        
                // These casts require pista to sit in a LinearLayout and pista2 in a
                // RelativeLayout; any other parent type in the layout would throw
                // ClassCastException.
                pista = (RelativeLayout)findViewById(R.id.pista1);pista2 = (RelativeLayout)findViewById(R.id.pista2);LinearLayout.LayoutParams ln = (LinearLayout.LayoutParams) pista.getLayoutParams();  
                // The starting margins seed the values that the race thread lowers.
                distanciapista = ln.leftMargin;RelativeLayout.LayoutParams ln1 = (RelativeLayout.LayoutParams) pista2.getLayoutParams();distanciapista2 = ln1.leftMargin;               
                gabo = (ImageView)findViewById(R.id.gabo); gab = this.getResources().getDrawable(R.drawable.gabofijo);gabo.setBackgroundDrawable(gab);
                // The runner starts at marginLeft, the base from which handlerGab offsets him by
                // two pixels per tap.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);lp.setMargins(marginLeft, 0, 10, 10);gabo.setLayoutParams(lp);                
                // contador is final so that the numerosHan handler below can capture it.
                final RelativeLayout contador = (RelativeLayout)findViewById(R.id.contador);numero = this.getResources().getDrawable(R.drawable.numero3);               
               
        // Last timer: it clears the digit, sets start so that taps count and the race loop runs,
        // and sets the clock's zero in firstime.
        final CountDownTimer t5 = new CountDownTimer(1000, 1000){
    		@Override
    		public void onFinish() {numero = null;numerosHan.sendEmptyMessage(0);start = true;firstime = System.currentTimeMillis();}
    		@Override
    		public void onTick(long arg0) {}
    	};              
    	final CountDownTimer t4 = new CountDownTimer(1000, 1000){
    		@Override
    		public void onFinish() {numero = getResources().getDrawable(R.drawable.numero1);numerosHan.sendEmptyMessage(0);t5.start();}
    		@Override
    		public void onTick(long arg0) {}
    	};              
    	
    	final CountDownTimer t3 = new CountDownTimer(1000, 1000){
    		@Override
    		public void onFinish() {numero = getResources().getDrawable(R.drawable.numero2);numerosHan.sendEmptyMessage(0);t4.start();}
    		@Override
    		public void onTick(long arg0) {}
    	};
    	
    	final CountDownTimer t2 = new CountDownTimer(1000, 1000){
    		// The chain shows 3, 2, 1 and then nothing, one second apart, so the race starts about
    		// four seconds after onCreate. The timers are created on the main thread, so their
    		// callbacks run only after onCreate returns, and numerosHan is assigned by then.
    		@Override
    		public void onFinish() {numero = getResources().getDrawable(R.drawable.numero3);numerosHan.sendEmptyMessage(0);t3.start();}
    		@Override
    		public void onTick(long arg0) {}
    	}; t2.start();        
               
    	// Main race loop: picks the runner's pose and track speed from the taps counted since the last refresh
        corre = new Thread(new Runnable() {            	      	
			// start stays false until the countdown ends, so until then the loop only spins, and
			// the handlers assigned below are in place before it first sends to them.
			public void run() {								
				double tiempoinicial = System.currentTimeMillis();
				double gaboRefresh = tiempoinicial;ahora = tiempoinicial;
				int distanterior = 0;			
					// The race ends when the track margin drops to -550 or below, when the
					// runner catches up with the track, or when onDestroy interrupts this thread.
					while(distanciapista>-550&&!corre.isInterrupted()){ 
						// The runner's offset past marginLeft is compared
						// with the track margin. This only applies while the margin is above 200,
						// which happens after pistaHandler has wrapped it to 440.
						RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams)gabo.getLayoutParams();if(((l.leftMargin - marginLeft)>=distanciapista)&&distanciapista>200 ) break;
					if(start){
						// Every tiempo ms, the taps since the last sample choose a tier. 0 taps
						// stands still and resamples after 100 ms. 1 to 3 taps use the jog poses,
						// slide both layers 2 px and wait 500 ms. 4 to 6 taps fall to the last
						// branch, sliding 10 and 8 px for 1000 ms. 7 or more use the sprint poses
						// for 1500 ms; for example, 8 taps in a window pick the sprint branch.
						if((System.currentTimeMillis()-gaboRefresh)>tiempo){
							if((dist-distanterior)==0){ der = getResources().getDrawable(R.drawable.gabofijo);izq = getResources().getDrawable(R.drawable.gabofijo); tiempo = 100;
							}else if((dist-distanterior)<4){ der = getResources().getDrawable(R.drawable.gabo1);izq = getResources().getDrawable(R.drawable.gabo2); distanciapista-=2;distanciapista2-=2; tiempo = 500;
							}else if((dist-distanterior)>=7){ der = getResources().getDrawable(R.drawable.gabo3);izq = getResources().getDrawable(R.drawable.gabo4);
							Random r = new Random();
							// Draws until a value of at least 28 comes up, so the near layer moves
							// 28 to 34 px. The next loop likewise moves the far layer 15 to 19 px,
							// keeping it slower than the near one.
							while(true){int cuanto = r.nextInt(35);if(cuanto>=28){distanciapista -=cuanto;break;} else r.nextInt(35);}
							while(true){int cuanto =r.nextInt(20);if(cuanto >= 15){distanciapista2-=cuanto;break;} else r.nextInt(20);}
							tiempo = 1500;}
							else{ der = getResources().getDrawable(R.drawable.gabo1);izq = getResources().getDrawable(R.drawable.gabo2); distanciapista-=10;distanciapista2-=8; tiempo = 1000;}
							// Sampling restarts from this moment, so each tier's tiempo sets the
							// length of the next window.
							distanterior = dist;    gaboRefresh = System.currentTimeMillis();  }
							// While start holds, each pass posts the clock, track and runner
							// updates, with about a millisecond of busy wait between them.
							double nuevorefresh2 = System.currentTimeMillis(); while(System.currentTimeMillis()-nuevorefresh2<1){} handlerTotal.sendEmptyMessage(0);
							double pistaRefresh2 = System.currentTimeMillis(); while(System.currentTimeMillis()-pistaRefresh2<1)  {} pistaHandler.sendEmptyMessage(0);                          
     				   	    // After the loop, start is cleared so taps stop counting before the
     				   	    // result popup is shown. A race left by onDestroy shows and saves nothing.
     				   	    double refresh2 = System.currentTimeMillis(); while(System.currentTimeMillis()-refresh2<1) {	} handlerGab.sendEmptyMessage(0);}}  start = false; if(!corre.isInterrupted()) handlerpopup.sendEmptyMessage(0); 
			}
		}); corre.start();        
        
        // Until 40 taps, or once the track has wrapped, the runner's left margin is marginLeft
        // plus two pixels per tap; for example, 25 taps give 30 + 50 = 80. Between those points
        // the runner holds his place while the track moves. The pose alternates between der and
        // izq on each message, and the drawable is set only when it differs from the current
        // background.
        handlerGab = new Handler(){
        	public void handleMessage(Message msg){
        		if(dist<40||avanza) { RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        		RelativeLayout.LayoutParams ln = (RelativeLayout.LayoutParams) gabo.getLayoutParams();lp.setMargins(marginLeft+dist*2, ln.topMargin, ln.rightMargin, ln.bottomMargin);gabo.setLayoutParams(lp);}
        		if(next){ gab = izq;next = false;}else{gab = der; next = true;}
        		if(!gabo.getBackground().equals(gab)) gabo.setBackgroundDrawable(gab);        		
        	}
        };
        
        // Recomputes the clock text from firstime to now through Cronometro and keeps it in
        // tiempof, which the popup and the share link read.
        handlerTotal = new Handler(){
        	public void handleMessage(Message msg){                       	
        		tiempof=crono.convertTime(firstime,System.currentTimeMillis());
        		cronometro.setText(tiempof);
        		LinearLayout.LayoutParams lp = new  LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        		LinearLayout.LayoutParams ln = (LinearLayout.LayoutParams) pista.getLayoutParams();
        		lp.setMargins(distanciapista, ln.topMargin, ln.rightMargin, ln.bottomMargin);             		               
        	}
        	
        };
        
        pistaHandler = new Handler(){
        	public void handleMessage(Message msg){
        		LinearLayout.LayoutParams lp = new  LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); 
        		LinearLayout.LayoutParams ln = (LinearLayout.LayoutParams) pista.getLayoutParams();
        		RelativeLayout.LayoutParams lp1 = new  RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        		RelativeLayout.LayoutParams ln1 = (RelativeLayout.LayoutParams) pista2.getLayoutParams();
        		// Once the near layer passes -200 px it jumps to 440 px, avanza lets the runner
        		// move again, and dist resets to 40, which places the runner at 30 + 80 = 110 px.
        		// From there the race loop ends when the runner's offset of 2 × dist reaches the
        		// track margin. For example, dist 130 gives an offset of 260, which ends the race
        		// once the track is at 260 or less but still above 200.
        		if(distanciapista<-200){distanciapista = 440; avanza = true;dist=40;}      		    		
        		lp.setMargins(distanciapista, ln.topMargin, ln.rightMargin, ln.bottomMargin); 
        		lp1.setMargins(distanciapista2, ln1.topMargin, ln1.rightMargin, ln1.bottomMargin);
        		// Both layouts are reapplied only when the near layer's margin has changed.
        		if(distanciapista!=ln.leftMargin){pista.setLayoutParams(lp); pista2.setLayoutParams(lp1);}   
        	}        	
        };                                              

// Both foot buttons count a tap the same way and only while start is set, so taps during the
// countdown or after the finish are ignored.
leftF.setOnClickListener(new OnClickListener() {
	@Override
	public void onClick(View arg0) {
		if(start){
			dist++;
		}
		
	}
});

rightF.setOnClickListener(new OnClickListener() {
	@Override
	public void onClick(View v) {
		if(start){
			dist++;
		}
		
	}
});

    	new Thread(new Runnable() {
			public void run() {
				double inicio = System.currentTimeMillis();
				while(true){
					if((System.currentTimeMillis()-inicio)>=10){
						inicio = System.currentTimeMillis();
						gaboPose.sendEmptyMessage(0);
					}
				}
			}
		}  );
   		gaboPose = new Handler(){
    		public void handleMessage(Message msg){
    			gabo.setBackgroundDrawable(gab);
    		}
    	};
    	
    	new Thread(new Runnable() {
    		double ahora = System.currentTimeMillis();
			public void run() {
				while(true){
					if(start&&(System.currentTimeMillis()-ahora)>10){
						handlerText.sendEmptyMessage(0);
						ahora = System.currentTimeMillis();
					}
				}
			}
		});
    						
    	// Shows the current countdown digit on contador; the final null value removes it.
    	numerosHan = new Handler(){
    		public void handleMessage(Message msg){
    			contador.setBackgroundDrawable(numero);    			
    		}
    	};
    		
    	new Thread(new Runnable() {
			public void run() {
				double d = System.currentTimeMillis();
				double tiempochko = System.currentTimeMillis();int lastdist = dist;firstime = System.currentTimeMillis();
				while(dist<=150){
					while(start){
						if((System.currentTimeMillis()-tiempochko)>=200){
							tiempochko = System.currentTimeMillis();
							if((dist-lastdist)==0){ velocidad = -1;tiempo = 50;
							}else if((dist-lastdist)>1&&(dist-lastdist)<3){ velocidad = 0;tiempo = 1000;tiempo2=20;
							}else if((dist-lastdist)>=3){velocidad = 1;tiempo = 500;tiempo2=10;}
							lastdist = dist;
						}
					}
				}
			}
		});
    	
    	new Thread(new Runnable() {
			public void run() {
				double lasttime = System.currentTimeMillis();
				while(dist<=150){
					if(start){						
						if((System.currentTimeMillis()-lasttime)>=500){
							lasttime = System.currentTimeMillis();
							if(velocidad==1){der = getResources().getDrawable(R.drawable.gabo3);izq = getResources().getDrawable(R.drawable.gabo4);
							}else if(velocidad==0){der = getResources().getDrawable(R.drawable.gabo1);izq = getResources().getDrawable(R.drawable.gabo2);
							}else{der = getResources().getDrawable(R.drawable.gabo0);izq = getResources().getDrawable(R.drawable.gabo1_);}
							
							double timetoRefresh = System.currentTimeMillis();
							new Thread(new Runnable() {
								public void run() {
						      		while(System.currentTimeMillis()-timetoRefresh<20){
										
									}
									handler.sendEmptyMessage(0);
								}
							});
							}
						}
					}
				new Thread(new Runnable() {
					double unsegundo = System.currentTimeMillis(); double actual = unsegundo;
					public void run() {
						start = false;
						while((System.currentTimeMillis()-unsegundo)<2000){
							if((System.currentTimeMillis()-actual)>15){
								actual = System.currentTimeMillis();
								gaboHandler.sendEmptyMessage(0);
							}
						}
						handlerpopup.sendEmptyMessage(0);
					}
				});
			}
		});
    	
    	new Thread(new Runnable() {
			public void run() {
				double lasttime = System.currentTimeMillis();
				int distanciaanterior = dist;
				while(dist<=150){
					if(start){						
						if((System.currentTimeMillis()-lasttime)>=50){
							lasttime = System.currentTimeMillis();							
							if(distanciaanterior!=dist){								 
								if(velocidad==1){distanciapista-=15;distanciapista2-=13;
								}else{ distanciapista-=5;distanciapista2-=6;}
								distanciaanterior = dist;
							}
							pistaHandler.sendEmptyMessage(0); 
						}
					}
				}
			}
		});  
    	
    	handler = new Handler(){
    		public void handleMessage(Message msg){
    			if(next){gab = izq;next = false;}else{gab = der; next = true;} gabo.setBackgroundDrawable(gab);
    		}
    	};
    	
    	handlerText = new Handler(){
    		public void handleMessage(Message msg){    			
    			tiempof=crono.convertTime(firstime,System.currentTimeMillis());
        		cronometro.setText(tiempof);        		
    		}
    	}; 
    	
    	// Shows the result popup with this race's time. If the stored best is lower than
    	// crono.ultimotiempo, the stored best is shown, formatted from zero. Otherwise, a tie
    	// included, this race's time is shown and saved. With nothing stored, mejortiempo returns
    	// 1000000000, so a first race below that becomes the best; for example, a stored 42000
    	// against a last time of 45000 keeps 42000.
    	handlerpopup = new Handler(){
    		public void handleMessage(Message msg){
    			popup.setVisibility(View.VISIBLE); cerrar.setVisibility(View.VISIBLE);lastRace.setText(tiempof);
    			if(mejortiempo()<crono.ultimotiempo){bestTime.setText(crono.convertTime(0,mejortiempo()));                              
                }else{ bestTime.setText(tiempof); setBestTime(crono.ultimotiempo);}    			
    		}
    	};
    }
    
    @Override
    protected void onDestroy() {
    	// Back, or a rotation that recreates the screen, ends the race loop.
    	corre.interrupt();
    	super.onDestroy();
    }
    
    /**
     * Reads the best time saved under mejor, widened to double; the default 1000000000 applies
     * when no best has been saved.
     */
    public  double mejortiempo(){
    	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    	return settings.getLong("mejor", 1000000000);}
    /**
     * Stores the time under mejor, truncated to long. commit writes synchronously on the calling
     * thread, which here is the main thread.
     */
    public void setBestTime(double mejortiempo){
    	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());SharedPreferences.Editor editor = settings.edit();
    	editor.putLong("mejor", (long) mejortiempo);editor.commit();}    
}
