/**
 * Starts itself when built and, while active, passes its name to the caller about once a second;
 * while paused it rechecks every 25 ms.
 */
public class T1 extends Thread{
    
    private boolean active = true;
    private boolean alive = true;
    private Multitradning callerObj = null;
    
    public T1 (Multitradning callerObj){
        this.callerObj = callerObj;
        start();
    }

    public void run() {
        while(alive){
            while(active){
                try{sleep(1000);}catch(InterruptedException ex){}
                callerObj.taskPerformed("T1: Tråd 1");
            }
            try{sleep(25);}catch(InterruptedException ex){}
        }
    }
   
    public void setActive(boolean set){
        active = set;
    }
    
    public void killThread(){
        alive = false;
        // Clearing active too lets the inner loop end, so alive is checked again and run returns.
        active = false;
    }
    
}
