/**
 * Repeats T1's reporting loop as a Runnable that creates and starts its own Thread when
 * constructed; killThread clears both flags so run returns.
 */
public class T2 implements Runnable{
    
    private boolean active = true;
    private boolean alive = true;
    private Thread thread = null;
    private Multitradning callerObj = null;
    
    public T2 (Multitradning callerObj){
        thread = new Thread(this);
        this.callerObj = callerObj;
        // Starting only after callerObj is set means run never sees it null.
        thread.start();
    }

    public void run() {
        while(alive){
            while(active){
                try{Thread.sleep(1000);}catch(InterruptedException ex){}
                callerObj.taskPerformed("T2: Tråd 2");
            }
            try{Thread.sleep(25);}catch(InterruptedException ex){}
        }
    }
   
    public void setActive(boolean set){
        active = set;
    }
    
    public void killThread(){
        alive = false;
        active = false;
    }
    
}
