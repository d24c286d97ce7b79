/*
 * Wires a graph of ekx providers from a Context, a Supplier and sixteen cny inputs, and exposes
 * the result as component. Configuration lookups on the inputs go through SwitchingProvider,
 * OptionalProvider, ConfigurationsProvider or SettingsProvider; most derived providers are wrapped
 * with dnd.c or dnh.b. The constructor builds each provider only after every provider it takes,
 * except config8ServiceDelegate, which is passed while still unbound and is bound once its target
 * exists. Each config has a service provider and, for most, an entry provider. These are gathered
 * through ctx.q lists and cyx calls into serviceSetProvider, which component receives together
 * with a few single providers.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SearchComponent implements bst {
    private final ekx contextProvider;
    private final ekx configValue15Provider;
    private final ekx config15ValueProvider;
    private final ekx absentWrapperInput;
    private final ekx wrappedAbsentProvider;
    private final ekx primaryProvider;
    private final ekx singletonProvider;
    private final ekx configSupplierProvider;
    private final ekx configSetProvider;
    private final ekx contributedSetProvider;
    private final ekx setConsumerProvider;
    private final ekx configValue2Provider;
    private final ekx config2ValueProvider;
    private final ekx contextStateProvider;
    private final ekx optionalServiceProvider;
    private final ekx contextWrapperProvider;
    private final ekx wrapperDerivedProvider;
    private final ekx wrapperSecondaryProvider;
    private final ekx contextBoundProvider;
    private final ekx combinedProvider;
    private final ekx sharedProvider;
    private final ekx absentDefaultsInput;
    private final ekx defaultsProvider;
    private final ekx randomProvider;
    private final ekx randomConsumerProvider;
    private final ekx samplingProvider;
    private final ekx contextSamplingProvider;
    private final ekx absentAggregateInput;
    private final ekx aggregateInputAlias;
    private final ekx aggregateProvider;
    private final ekx contextHelperProvider;
    private final ekx configValue13Provider;
    private final ekx config13ServiceProvider;
    private final ekx configValue5Provider;
    private final ekx config5ValueProvider;
    private final ekx firstContextProvider;
    private final ekx firstExtraContextProvider;
    private final ekx firstServiceProvider;
    private final ekx firstEntryProvider;
    private final ekx configValue11Provider;
    private final ekx config11ValueProvider;
    private final ekx config13ContextProvider;
    private final ekx config13WrapperProvider;
    private final ekx contextCheckProvider;
    private final ekx config11DefaultsProvider;
    private final ekx config11ContextProvider;
    private final ekx config11ServiceProvider;
    private final ekx config11EntryProvider;
    private final ekx configValue8Provider;
    private final ekx config8ValueProvider;
    private final ekx config8ServiceDelegate;
    private final ekx config14ContextProvider;
    private final ekx configValue14Provider;
    private final ekx config14ServiceProvider;
    private final ekx config8DefaultsProvider;
    private final ekx config8ContextProvider;
    private final ekx absentOptionalInput;
    private final ekx config8OptionalProvider;
    private final ekx config8HelperProvider;
    private final ekx config8HelperWrapperProvider;
    private final ekx config8ResourceProvider;
    private final ekx config8SettingsProvider;
    private final ekx absentFirstInput;
    private final ekx config8ExtraContextProvider;
    private final ekx absentSecondInput;
    private final ekx config8CompositeProvider;
    private ekx config8EntryProvider;
    private ekx configValue4Provider;
    private ekx config4ValueProvider;
    private ekx absentServiceInput;
    private ekx randomWrapperProvider;
    private ekx serviceInputAlias;
    private ekx config4ContextProvider;
    private ekx config4ServiceProvider;
    private ekx config4EntryProvider;
    private ekx configValue6Provider;
    private ekx config6ValueProvider;
    private ekx config6ValueWrapperProvider;
    private ekx config6ContextProvider;
    private ekx config6ServiceProvider;
    private ekx config6EntryProvider;
    private ekx configValue12Provider;
    private ekx config12ValueProvider;
    private ekx config12ContextProvider;
    private ekx config12DefaultsProvider;
    private ekx config12ServiceProvider;
    private ekx config12EntryProvider;
    private ekx configValue7Provider;
    private ekx config7ValueProvider;
    private ekx config7HelperProvider;
    private ekx config7ContextProvider;
    private ekx config7ServiceProvider;
    private ekx config7EntryProvider;
    private ekx configValue3Provider;
    private ekx configValue10Provider;
    private ekx configValue9Provider;
    private ekx config9ValueProvider;
    private ekx config10ValueProvider;
    private ekx config9ContextProvider;
    private ekx config9ServiceProvider;
    private ekx config10EntryProvider;
    private ekx config3ValueProvider;
    private ekx config3ContextProvider;
    private ekx config3ServiceProvider;
    private ekx config3CombinedProvider;
    private ekx config3EntryProvider;
    private ekx config9EntryProvider;
    private ekx boundPrimaryProvider;
    private ekx configValueProvider;
    private ekx configValueWrapperProvider;
    private ekx configValueContextProvider;
    private ekx configValueResourceProvider;
    private ekx configValueServiceProvider;
    private ekx absentTrailingInput;
    private ekx trailingOptionalProvider;
    private ekx trailingContextProvider;
    private ekx trailingServiceProvider;
    private ekx trailingResourceProvider;
    private ekx trailingExtraProvider;
    private ekx trailingEntryProvider;
    private ekx serviceSetProvider;
    private ekx configValue1Provider;
    /**
     * Assigned as the constructor's last step, so it is never null once construction returns.
     */
    public ekx component;

    /**
     * Takes the context, one Supplier and sixteen cny values. Each is turned into an ekx by dnf.b so it
     * can be passed like any other provider.
     */
    public SearchComponent(Context context, Supplier configProvider, cny configValue, cny configValue1, cny configValue2, cny configValue3, cny configValue4, cny configValue5, cny configValue6, cny configValue7,
            cny configValue8, cny configValue9, cny configValue10, cny configValue11, cny configValue12, cny configValue13, cny configValue14, cny configValue15) {
        contextProvider = dnf.b(context);
        configValue15Provider = dnf.b(configValue15);
        // Switch id 5 calls b on configValue15 with bth.a().a() and returns the result unchecked.
        config15ValueProvider = dnd.c(new SwitchingProvider(configValue15Provider, 5));
        // The same EMPTY_PROVIDER instance is used for every absent* field in this constructor, so
        // all of them yield cnk.a.
        absentWrapperInput = ModuleFactory.EMPTY_PROVIDER;
        wrappedAbsentProvider = new bqf(absentWrapperInput);
        // primaryProvider combines the configValue15 lookup with the wrapped absent input, and
        // many later providers take it under the aliases primary and primaryRef.
        primaryProvider = dnd.c(new bsq(config15ValueProvider, wrappedAbsentProvider, 2, (byte[]) null));
        singletonProvider = dnd.c(btm.a);
        configSupplierProvider = dnf.b(configProvider);
        // Switch id 13 calls get() on the Supplier given to the constructor and throws
        // NullPointerException if it yields null.
        configSetProvider = dnd.c(new SwitchingProvider(configSupplierProvider, 13));
        dne initialEmptyFactory = dng.a;
        // The counts given to ctx.q match the registrations that follow: none for
        // individualProviders and one cyx.B call for collectionProviders.
        List individualProviders = ctx.q(0);
        List collectionProviders = ctx.q(1);
        cyx.B(configSetProvider, collectionProviders);
        // contributedSetProvider is built by cyx.A from both lists, and setConsumerProvider is the
        // only provider built from it; it in turn becomes the first argument of aggregateProvider.
        contributedSetProvider = cyx.A(individualProviders, collectionProviders);
        setConsumerProvider = dnh.b(new btn(contributedSetProvider, 14));
        configValue2Provider = dnf.b(configValue2);
        // configValue2 is mapped by OptionalProvider, so an absent configValue2 reaches
        // optionalServiceProvider and aggregateProvider as cnk.a.
        config2ValueProvider = new OptionalProvider(configValue2Provider);
        contextStateProvider = dnd.c(new btn(contextProvider, 15));
        optionalServiceProvider = dnd.c(new bvo(contextProvider, config2ValueProvider, contextStateProvider, 0));
        // Switch id 9 builds a new brm from the context on every call; it is wrapped with dnh.b,
        // not dnd.c.
        contextWrapperProvider = dnh.b(new SwitchingProvider(contextProvider, 9));
        wrapperDerivedProvider = dnd.c(new btn(contextWrapperProvider, 12));
        wrapperSecondaryProvider = dnd.c(new btn(wrapperDerivedProvider, 13));
        contextBoundProvider = dnd.c(new bsq(contextProvider, wrapperSecondaryProvider, 3));
        combinedProvider = dnd.c(new bsq(primaryProvider, contextBoundProvider, 0));
        // sharedProvider is passed to many later service providers, under the alias shared.
        sharedProvider = dnd.c(new bvo(combinedProvider, primaryProvider, config15ValueProvider, 1));
        absentDefaultsInput = ModuleFactory.EMPTY_PROVIDER;
        // Id 11 calls b on the absent cny with a freshly built bun; id 10 then asks that provider
        // for its bun before returning a Random seeded with SystemClock.elapsedRealtime().
        defaultsProvider = dnh.b(new SwitchingProvider(absentDefaultsInput, 11));
        randomProvider = dnh.b(new SwitchingProvider(defaultsProvider, 10));
        randomConsumerProvider = dnd.c(new cae(randomProvider));
        samplingProvider = new bvo(randomProvider, randomConsumerProvider, defaultsProvider, 4, (short[]) null);
        // These locals copy fields; later arguments use them in place of the fields they copy.
        bzz samplingDefault = bzy.a;
        ekx random = randomProvider;
        ekx contextState = contextStateProvider;
        ekx defaults = defaultsProvider;
        ekx contextWrapper = contextWrapperProvider;
        ekx primary = primaryProvider;
        // bzy.a is passed through an ekx cast, so at run time it must be an ekx or null.
        contextSamplingProvider = new byv(contextProvider, sharedProvider, samplingProvider, (ekx) samplingDefault, 2, (char[]) null);
        absentAggregateInput = ModuleFactory.EMPTY_PROVIDER;
        aggregateInputAlias = absentAggregateInput;
        ekx shared = sharedProvider;
        ekx singleton = singletonProvider;
        // aggregateInputAlias fills two argument slots of bvl with the same absent provider.
        aggregateProvider = new bvl(setConsumerProvider, optionalServiceProvider, singletonProvider, contextSamplingProvider, config2ValueProvider, aggregateInputAlias, aggregateInputAlias);
        contextHelperProvider = new bwk(contextProvider);
        configValue13Provider = dnf.b(configValue13);
        config13ServiceProvider = dnd.c(new bsq(contextProvider, configValue13Provider, 1));
        configValue5Provider = dnf.b(configValue5);
        // Id 1 resolves asv.k from configValue5 into a non-null bwh.
        config5ValueProvider = new SwitchingProvider(configValue5Provider, 1);
        // Ids 14 and 15 both pass the context to dwf.a.b(); only id 15 refuses a null result.
        firstContextProvider = dnd.c(new SwitchingProvider(contextProvider, 14));
        firstExtraContextProvider = dnd.c(new SwitchingProvider(contextProvider, 15));
        ekx aggregate = aggregateProvider;
        ekx config13Service = config13ServiceProvider;
        // aggregateProvider comes first in this call and in the later service providers built with
        // buq, bxb, bwc, byh, bzd, bzq, bze and bxv.
        firstServiceProvider = dnd.c(new byh(aggregateProvider, contextProvider, shared, contextHelperProvider, config13ServiceProvider, config5ValueProvider, firstContextProvider, firstExtraContextProvider, 1, null));
        // Every EntryProvider registered below except this one also takes the matching configValue
        // provider.
        firstEntryProvider = new btn(firstServiceProvider, 17);
        configValue11Provider = dnf.b(configValue11);
        // ConfigurationsProvider resolves asv.h from configValue11 into a non-null bum.
        config11ValueProvider = new ConfigurationsProvider(configValue11Provider);
        config13ContextProvider = new bzs(contextProvider, config13Service);
        config13WrapperProvider = new bvb(config13ContextProvider);
        contextCheckProvider = new bvc(contextProvider);
        ekx defaultsCopy;
        // defaultsCopy is assigned inline here and used from now on wherever defaults is needed.
        config11DefaultsProvider = new buj(contextState, contextCheckProvider, defaultsCopy = defaults, config11ValueProvider);
        config11ContextProvider = dnd.c(new SwitchingProvider(contextProvider, 16));
        ekx firstEntry = firstEntryProvider;
        config11ServiceProvider = dnd.c(new buq(aggregate, contextProvider, contextBoundProvider, primary, config11ValueProvider, config13WrapperProvider, config11DefaultsProvider, config11ContextProvider, shared));
        config11EntryProvider = new bsq(configValue11Provider, config11ServiceProvider, 4, (char[]) null);
        configValue8Provider = dnf.b(configValue8);
        config8ValueProvider = new SwitchingProvider(configValue8Provider, 3);
        // Created unbound because config14ServiceProvider needs it before config8Service exists,
        // while config8Service needs config14ServiceProvider; it is bound once config8Service is
        // built.
        config8ServiceDelegate = new dnc();
        // Id 20 has no case of its own in SwitchingProvider, so it takes the default branch, which
        // calls dwr.a.b().d(context).
        config14ContextProvider = dnd.c(new SwitchingProvider(contextProvider, 20));
        configValue14Provider = dnf.b(configValue14);
        config14ServiceProvider = dnd.c(new byv(config8ServiceDelegate, config14ContextProvider, configValue14Provider, shared, 1, (byte[]) null));
        config8DefaultsProvider = new bxd(defaultsCopy);
        config8ContextProvider = dnd.c(new btn(contextProvider, 3));
        absentOptionalInput = ModuleFactory.EMPTY_PROVIDER;
        config8OptionalProvider = dnd.c(new btn(absentOptionalInput, 18));
        config8HelperProvider = dnh.b(new SwitchingProvider(defaultsCopy, 12));
        config8HelperWrapperProvider = dnd.c(new btn(config8HelperProvider, 16));
        config8ResourceProvider = dnd.c(new btn(contextProvider, 2));
        config8SettingsProvider = dnd.c(new SwitchingProvider(contextProvider, 17));
        absentFirstInput = ModuleFactory.EMPTY_PROVIDER;
        config8ExtraContextProvider = dnd.c(new btn(contextProvider, 7));
        absentSecondInput = ModuleFactory.EMPTY_PROVIDER;
        config8CompositeProvider = new bxj(absentFirstInput, config8ExtraContextProvider, absentSecondInput);
        ekx contextFactory = contextProvider;
        ekx config8Delegate = config8ServiceDelegate;
        ekx config11Entry = config11EntryProvider;
        ekx config8 = configValue8Provider;
        ekx contextBound = contextBoundProvider;
        // bxb takes thirteen providers, among them config14ServiceProvider, which closes the cycle
        // through config8ServiceDelegate.
        ekx config8Service = dnd.c(new bxb(aggregate, contextProvider, contextBoundProvider, config8ValueProvider, config14ServiceProvider, config8DefaultsProvider, config8ContextProvider, shared, config8OptionalProvider, config8HelperWrapperProvider, config8ResourceProvider, config8SettingsProvider, config8CompositeProvider));
        dnc delegate = (dnc) config8Delegate;
        // The delegate may only be bound once.
        if (((dnc) config8Delegate).a != null) {
            throw new IllegalStateException();
        }
        ((dnc) config8Delegate).a = config8Service;
        // The entry takes the delegate rather than config8Service directly, so both users of
        // config8Service reach it through the same dnc.
        config8EntryProvider = new bsq(config8, config8Delegate, 7, (boolean[]) null);
        configValue4Provider = dnf.b(configValue4);
        config4ValueProvider = new SwitchingProvider(configValue4Provider, 2);
        absentServiceInput = ModuleFactory.EMPTY_PROVIDER;
        randomWrapperProvider = new bzx(random);
        serviceInputAlias = absentServiceInput;
        ekx contextCopy;
        // contextCopy is contextFactory, itself contextProvider; later providers take the context
        // under this alias.
        config4ContextProvider = dnh.b(new btn(contextCopy = contextFactory, 6));
        dnd.c(new SwitchingProvider(contextCopy, 19));
        dne emptyFactory = dng.a;
        // absentServiceInput and serviceInputAlias are the same EMPTY_PROVIDER, so bwc gets it in
        // two slots; emptyFactory is dng.a.
        config4ServiceProvider = dnd.c(new bwc(aggregate, contextCopy, shared, config4ValueProvider, absentServiceInput, contextBound, randomWrapperProvider, emptyFactory, serviceInputAlias, config4ContextProvider));
        config4EntryProvider = new bsq(configValue4Provider, config4ServiceProvider, 6, (int[]) null);
        configValue6Provider = dnf.b(configValue6);
        // SettingsProvider resolves asv.l from configValue6 into a non-null byb; this provider
        // also goes to component.
        config6ValueProvider = new SettingsProvider(configValue6Provider);
        config6ValueWrapperProvider = new btn(config6ValueProvider, 19);
        config6ContextProvider = dnd.c(new btn(contextCopy, 5));
        config6ServiceProvider = dnd.c(new byh(aggregate, contextCopy, contextBound, primary, config6ValueProvider, config6ValueWrapperProvider, config6ContextProvider, shared, 0));
        config6EntryProvider = new bsq(configValue6Provider, config6ServiceProvider, 9, (float[]) null);
        configValue12Provider = dnf.b(configValue12);
        // Id 0 resolves asv.o from configValue12 into a non-null bvr.
        config12ValueProvider = new SwitchingProvider(configValue12Provider, 0);
        config12ContextProvider = dnd.c(new SwitchingProvider(contextCopy, 18));
        ekx config12Value = config12ValueProvider;
        ekx defaultsRef;
        config12DefaultsProvider = new bvu(defaultsRef = defaultsCopy, config12Value, contextCopy);
        config12ServiceProvider = dnd.c(new bzd(aggregate, contextCopy, primary, config12Value, config12ContextProvider, defaultsRef, config12DefaultsProvider, 1, null));
        config12EntryProvider = new bsq(configValue12Provider, config12ServiceProvider, 5, (short[]) null);
        configValue7Provider = dnf.b(configValue7);
        // Id 4 resolves asv.i from configValue7 into a non-null bza.
        config7ValueProvider = new SwitchingProvider(configValue7Provider, 4);
        config7HelperProvider = new bzv(contextCopy, defaultsRef, config13Service);
        config7ContextProvider = dnd.c(new btn(contextCopy, 9));
        config7ServiceProvider = dnd.c(new bzd(aggregate, contextCopy, contextBound, shared, config7ValueProvider, config7HelperProvider, config7ContextProvider, 0));
        config7EntryProvider = new bsq(configValue7Provider, config7ServiceProvider, 10, (byte[][]) null);
        configValue3Provider = dnf.b(configValue3);
        configValue10Provider = dnf.b(configValue10);
        configValue9Provider = dnf.b(configValue9);
        // Ids 6 and 8 resolve asv.p from configValue9 and asv.m from configValue10, both
        // null-checked.
        config9ValueProvider = new SwitchingProvider(configValue9Provider, 6);
        config10ValueProvider = new SwitchingProvider(configValue10Provider, 8);
        config9ContextProvider = dnd.c(new btn(contextCopy, 11));
        config9ServiceProvider = dnd.c(new bzq(aggregate, primary, config9ValueProvider, config10ValueProvider, config9ContextProvider, randomWrapperProvider));
        // Not registered into entryProviders; it reaches the set only as an argument of
        // config3CombinedProvider and config3EntryProvider.
        config10EntryProvider = new bzj(configValue10Provider, configValue9Provider, config9ServiceProvider);
        // Id 7 resolves asv.n from configValue3 into a non-null bzg.
        config3ValueProvider = new SwitchingProvider(configValue3Provider, 7);
        config3ContextProvider = dnd.c(new btn(contextCopy, 10));
        config3ServiceProvider = dnd.c(new bze(aggregate, shared, config3ValueProvider, config3ContextProvider, randomWrapperProvider, 2, null));
        config3CombinedProvider = dnd.c(new bsq(config3ServiceProvider, config10EntryProvider, 11));
        ekx config10 = configValue10Provider;
        config3EntryProvider = new bze(configValue3Provider, config10, config10EntryProvider, config3ServiceProvider, config3CombinedProvider, 0);
        config9EntryProvider = new bvo(config10, configValue9Provider, config9ServiceProvider, 3, (char[]) null);
        ekx boundRef;
        ekx primaryRef;
        // boundRef and primaryRef are inline aliases of contextBound and primary, used by the
        // remaining providers.
        boundPrimaryProvider = dnd.c(new bsq(boundRef = contextBound, primaryRef = primary, 8));
        configValueProvider = dnf.b(configValue);
        configValueWrapperProvider = new btj(configValueProvider);
        configValueContextProvider = new bxy(configValueWrapperProvider, contextCopy);
        configValueResourceProvider = dnd.c(new btn(contextCopy, 4));
        ekx aggregateRef;
        configValueServiceProvider = dnd.c(new bxv(aggregateRef = aggregate, defaultsRef, contextCopy, boundPrimaryProvider, primaryRef, configValueWrapperProvider, configValueContextProvider, singleton, configValueResourceProvider, shared, serviceInputAlias));
        absentTrailingInput = ModuleFactory.EMPTY_PROVIDER;
        trailingOptionalProvider = new btn(absentTrailingInput, 20);
        trailingContextProvider = dnd.c(new btn(contextCopy, 8));
        trailingServiceProvider = dnd.c(new bze(aggregateRef, primaryRef, shared, trailingOptionalProvider, trailingContextProvider, 1));
        trailingResourceProvider = dnd.c(new btn(contextCopy, 1));
        trailingExtraProvider = dnd.c(new btn(contextCopy, 0));
        trailingEntryProvider = new byv(boundRef, trailingServiceProvider, trailingResourceProvider, trailingExtraProvider, 0);
        // The counts match the calls below: two cyx.C calls into serviceProviders and nine cyx.B
        // calls into entryProviders, so change them together.
        List serviceProviders = ctx.q(2);
        List entryProviders = ctx.q(9);
        cyx.B(firstEntry, entryProviders);
        cyx.B(config11Entry, entryProviders);
        cyx.B(config8EntryProvider, entryProviders);
        cyx.B(config4EntryProvider, entryProviders);
        cyx.B(config6EntryProvider, entryProviders);
        cyx.B(config12EntryProvider, entryProviders);
        cyx.B(config7EntryProvider, entryProviders);
        cyx.B(config3EntryProvider, entryProviders);
        cyx.B(config9EntryProvider, entryProviders);
        // The two service-level providers go in through cyx.C and the nine entries through cyx.B;
        // serviceSetProvider is then built from both lists.
        cyx.C(configValueServiceProvider, serviceProviders);
        cyx.C(trailingEntryProvider, serviceProviders);
        serviceSetProvider = cyx.A(serviceProviders, entryProviders);
        configValue1Provider = dnf.b(configValue1);
        dnd.c(new bvo(shared, configValueServiceProvider, defaultsRef, 2, (byte[]) null));
        // component takes the combined service set plus single providers: context, primary,
        // singleton, config6 settings, the config4, configValue and config6 services, the absent
        // alias and the context wrapper.
        this.component = new bsx(contextCopy, primaryRef, singleton, serviceSetProvider, config6ValueProvider, config4ServiceProvider, configValueServiceProvider, config6ServiceProvider, serviceInputAlias, contextWrapper);
    }
}
