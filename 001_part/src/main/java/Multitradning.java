/**
 * Runs a timed demo on the main thread: the constructor starts two workers, then waits five
 * seconds before pausing T2, resuming it, stopping T1, stopping T2 and exiting. Workers print
 * through taskPerformed.
 */
public class Multitradning extends Thread{
    
    private int sleptCount = 0;
    
    public Multitradning(){
        T1 t1 = new T1(this);
        makeSleep(5);
        T2 t2 = new T2(this);
        makeSleep(5);
        t2.setActive(false);
        makeSleep(5);
        t2.setActive(true);
        makeSleep(5);
        t1.killThread();
        makeSleep(5);
        t2.killThread();
        System.out.println("Exit success");
        System.exit(0);
    }
    
    public static void main(String args[]){
        new Multitradning();
    }

    public void taskPerformed(String taskName) {
        System.out.println(taskName);
    }
    
    private void makeSleep(int seconds){
        // Static sleep pauses the calling main thread, and an interrupt is ignored.
        try{sleep(seconds*1000);}catch(InterruptedException ex){}
        System.out.println("Main slept: " + ++sleptCount + " time(s).");
    }
}
