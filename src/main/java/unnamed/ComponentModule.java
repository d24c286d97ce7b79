/*
 * Holds a Context, a Supplier and sixteen mutable public cny fields; ModuleFactory.create builds
 * it with the default constructor and sets none of them, so every field starts null.
 */
package unnamed;

import android.content.Context;

public final class ComponentModule implements bti {
    public Context context;
    public Supplier listenerSet;
    public cny configC;
    public cny configD;
    public cny configE;
    public cny configF;
    public cny configG;
    public cny configH;
    public cny configI;
    public cny configJ;
    public cny configK;
    public cny configL;

    public cny configM;
    public cny configN;
    public cny configO;
    public cny configP;
    public cny configQ;
    public cny configR;
}
