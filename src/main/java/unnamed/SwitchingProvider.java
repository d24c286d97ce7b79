/*
 * Produces one of twenty-one kinds of value, chosen by the fixed switchId and drawn from the
 * delegate. Ids 0 to 4 and 6 to 8 read the cny held in a dnf delegate, look up an asv key with b,
 * call a() on the ekx found and refuse null. Ids 9 and 14 to 19, and any other id, read a Context
 * from the delegate and build or look up a value from it. Ids 5, 11 and 13 use the held cny or
 * Supplier directly, while ids 10 and 12 call the delegate's a() and build a new object.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Random;
import java.util.Set;

public final class SwitchingProvider implements dne {
    private final int switchId;
    private final ekx delegate;

    public SwitchingProvider(ekx delegate, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override
    public final Object a() {
        // The casts to dnf require the delegate to be a dnf holding a cny, Supplier or Context as
        // its a field, depending on the case; the wrong kind throws ClassCastException.
        switch (switchId) {
            case 0: {
                // In SearchComponent, config12ValueProvider uses this case, so configValue12's
                // asv.o entry must be an ekx whose a() gives a non-null bvr.
                bvr value = ((bvr) ((ekx) ((cny) ((dnf)
                        delegate).a).b(asv.o)).a());
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;
            }
            case 1: {
                bwh value = ((bwh) ((ekx) ((cny) ((dnf)
                        delegate).a).b(asv.k)).a());
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;
            }
            case 2: {
                bvx value = ((bvx) ((ekx) ((cny) ((dnf)
                        delegate).a).b(asv.g)).a());
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;
            }
            case 3: {
                bxe value = ((bxe) ((ekx) ((cny) ((dnf) delegate).a).b(asv.j)).a());
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;
            }
            case 4: {
                bza value = ((bza) ((ekx) ((cny) ((dnf)
                        delegate).a).b(asv.i)).a());
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;
            }
            case 5: {
                cny config = (cny) ((dnf) delegate).a;
                // Unlike the other config cases, the value from b is returned without an ekx call
                // or a null check.
                return config.b(bth.a().a());
            }
            case 6: {
                bzk value = (bzk) ((ekx) ((cny) ((dnf) delegate).a).b(asv.p)).a();
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;
            }
            case 7: {
                bzg value = (bzg) ((ekx) ((cny) ((dnf) delegate).a).b(asv.n)).a();
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;
            }
            case 8: {
                bzn value = (bzn) ((ekx) ((cny) ((dnf) delegate).a).b(asv.m)).a();
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;
            }
            case 9: {
                Context context = (Context) ((dnf) delegate).a;
                // A new brm is built on every call; nothing is reused between calls.
                return new brm(context);
            }
            case 10: {
                // The delegate is asked for its bun first, but only the time seed goes into the
                // Random, so two calls within the same millisecond give equal seeds.
                bun defaults = (bun) delegate.a();
                return new Random(SystemClock.elapsedRealtime());
            }
            case 11: {
                cny config = (cny) ((dnf) delegate).a;
                // b receives a newly built bun on each call, and its result is returned as is.
                return config.b(new bun((byte[]) null));
            }
            case 12: {
                // As in case 10, the delegate is asked for its bun before the new bsy is returned.
                bun defaults = (bun) delegate.a();
                return new bsy();
            }
            case 13: {
                // Here the delegate must wrap a Supplier whose get() yields a non-null Set.
                Supplier supplier = (Supplier) ((dnf) delegate).a;
                Set set = (Set) supplier.get();
                if (set == null) {
                    throw new NullPointerException();
                }
                return set;
            }
            case 14: {
                Context context = (Context) ((dnf) delegate).a;
                // Unlike case 15, this result is returned without a null check.
                return dwf.a.b().b(context);
            }
            case 15: {
                Context context = (Context) ((dnf) delegate).a;
                eoc value = dwf.a.b().a(context);
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;
            }
            case 16: {
                Context context = (Context) ((dnf) delegate).a;
                ept value = dwi.a.b().a(context);
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;
            }
            case 17: {
                Context context = (Context) ((dnf) delegate).a;
                // Returned without a null check, as in the default branch, which uses d instead of
                // c on the same dwr.a.b() object.
                return dwr.a.b().c(context);
            }
            case 18: {
                Context context = (Context) ((dnf) delegate).a;
                ept value = dwl.a.b().a(context);
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;
            }
            case 19: {
                Context context = (Context) ((dnf) delegate).a;
                // Used by SearchComponent for a provider whose result it does not keep.
                bwe value = dwo.a.b().b(context);
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;
            }
            default: {
                // Any id outside 0 to 19 lands here, including 20, which SearchComponent uses for
                // config14ContextProvider.
                Context context = (Context) ((dnf) delegate).a;
                return dwr.a.b().d(context);
            }
        }
    }
}
