public class Multitradning extends Thread{
    
    private int sleptCount = 0;
    
    public Multitradning(){
        T1 lt = new T1(this);
        makeSleep(5);
        T2 lt1 = new T2(this);
        makeSleep(5);
        lt1.setActive(false);
        makeSleep(5);
        lt1.setActive(true);
        makeSleep(5);
        lt.killThread();
        makeSleep(5);
        lt1.killThread();
        System.out.println("Exit success");
        System.exit(0);
    }
    
    public static void main(String args[]){
        new Multitradning();
    }

    public void taskPerformed(String taskName) {
        System.out.println(taskName);
    }
    
    private void makeSleep(int sleep){
        try{sleep(sleep*1000);}catch(InterruptedException ex){};
        System.out.println("Main slept: " + ++sleptCount + " time(s).");
    }
}
