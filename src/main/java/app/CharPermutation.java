package app;

public class CharPermutation  {

    // Chars whose probe bit equals ptr go to the first four slots while room is left;
    // the others go from slot 4 on, and to the front once the tail is full.
    public static char[] permute(long probe, char[] input,int ptr){
        // Example: probe 0b0101, ptr 1 and "abcdef" give "acefbd". Here e and f go to the front
        // because the tail is full.
        char[] rv =new char[input.length];
        int p1 = 0;
        int p2 = 4;
        for(int i=0;i<input.length;i++){
            if((((probe>>>i)&1)==ptr&&p1<4)||(p2>=rv.length)){

                rv[p1]=input[i];
                p1++;
            }  else {
                rv[p2]=input[i];
                p2++;
            }
        }
        return rv;
    }
public static int total;
    public static int count;
    public static final Object lock=new Object();



}
