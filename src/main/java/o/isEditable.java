/*
 * Wires a graph of javax.inject Provider objects on three nested levels: a root isEditable, a
 * ProviderImpl per scaleXBy source, and a HeadingImpl per heading. The root builds its providers
 * once in initialize() and hands out SourceBuilders. A SourceBuilder takes a source and creates a
 * ProviderImpl whose providers combine that source with root providers. Each ProviderImpl hands
 * out HeadingBuilders that take a setContentInvalid and an onControllableInsetsChanged. A
 * HeadingImpl joins these with providers from both outer levels, and getState resolves the last of
 * them. In every init method a provider must be assigned before any provider that takes it as an
 * argument.
 */
package o;

import javax.inject.Provider;

/**
 * Root providers are shared by every ProviderImpl and HeadingImpl made from this instance. Inner
 * classes read them through isEditable.this or the static accessors.
 */
public final class isEditable implements isScrollable {
    private Provider<applyInsetTypes> applyInsetTypesProvider;
    private Provider<onProgress> applyInsetsListenerProvider;
    private Provider<dispatchOnStart> applyListenerProvider;
    private Provider<WindowInsetsAnimationCompat$Impl21$Impl21OnApplyWindowInsetsListener$2> applyWindowInsetsListenerProvider;
    private Provider<WindowInsetsAnimationCompat$Impl30> animationImpl30Provider;
    private Provider<WindowInsetsAnimationControlListenerCompat> boundsCompatProvider;
    private Provider<WindowInsetsAnimationCompat$BoundsCompat> boundsProvider;
    private Provider<WindowInsetsAnimationCompat$Callback> callbackProvider;
    private Provider<getInsetsController> canInsetsController;
    private Provider<createPlatformBounds> createPlatformBounds;
    private Provider<getDispatchMode> dispatchModeProvider;
    private Provider<getDisplayCutout> displayCutoutProvider;
    private Provider<setRootWindowInsets> finishedProvider;
    private Provider<isFinished> finishedStateProvider;
    private Provider<dispatchOnPrepare> impl30Provider;
    private Provider<setInsetsIgnoringVisibility> insetIgnoredProvider;
    private Provider<getInsets> insetsProvider;
    private Provider<isConsumed> isConsumedProvider;
    private Provider<setStableInsets> isDisplayCutoutProvider;
    private Provider<WindowInsetsControllerCompat$Impl> isFinishedProvider;
    private Provider<isReady> isReadyProvider;
    private Provider<forwardToViewIfNeeded> isRoundProvider;
    private Provider<getSystemWindowInsetLeft> isVisibleProvider;
    private Provider<getLowerBound> lowerBoundProvider;
    private Provider<getLowerBounds> lowerBoundsProvider;
    private Provider<getMandatorySystemGestureInsets> mandatorySystemGestureInsetsProvider;
    private Provider<setDecorFitsSystemWindows> onFinishedProvider;
    private Provider<onReady> onReadyProvider;
    private Provider<setDisplayCutout> onStartProvider;
    private Provider<getSystemGestureInsets> progressProvider;
    private Provider<setTappableElementInsets> setTappableElementInsetsProvider;
    private Provider<getInterpolatedFraction> systemGestureInsetsProvider;
    private Provider<onFinished> systemWindowInsetLeftProvider;
    private Provider<getSystemWindowInsetTop> systemWindowInsetTopProvider;
    private Provider<getTappableElementInsets> systemWindowInsetsProvider;
    private Provider<getStableInsetTop> tappableElementInsetProvider;
    private Provider<toBoundsCompat> toBoundsCompatProvider;
    private Provider<getWindowId> toBoundsProvider;
    private Provider<WindowInsetsCompat$Api21ReflectionHolder> upperBoundProvider;
    private Provider<getStableInsetLeft> upperBoundsProvider;
    private Provider<WindowInsetsCompat> windowInsetsProvider;

    /**
     * Returns the provider stored in toBoundsProvider, which holds the getWindowId provider.
     * HeadingImpl uses it for contentInvalidProvider.
     */
    static Provider getWindowIdProvider(isEditable editable) {
        return editable.toBoundsProvider;
    }

    /**
     * The byte argument is ignored; it only gives Factory a non-private way to reach the private
     * constructor.
     */
    isEditable(byte b) {
        this();
    }

    /**
     * Returns applyListenerProvider, the provider built from interpolateInsets.valueOf.
     * HeadingImpl feeds it into windowCompatProvider.
     */
    static Provider getSignupDataProvider(isEditable editable) {
        return editable.applyListenerProvider;
    }

    /**
     * Every root field is set here, before any builder can exist.
     */
    private isEditable() {
        initialize();
    }

    /**
     * Each call yields a new, separate graph with its own providers.
     */
    public static isScrollable create() {
        return Factory.create();
    }

    /**
     * Fields are read when each call runs, so a provider used as an argument before its assignment
     * would be passed as null. For example, onStartProvider must be set before
     * systemWindowInsetTopProvider and systemWindowInsetsProvider read it.
     */
    private void initialize() {
        this.onStartProvider = ObservableParcelable.InstrumentAction(WindowInsetsCompat$Builder.Instrument());
        this.systemWindowInsetTopProvider = ObservableParcelable.InstrumentAction(replaceSystemWindowInsets.Instrument(this.onStartProvider));
        this.finishedProvider = ObservableParcelable.InstrumentAction(setRootViewData.create());
        this.upperBoundProvider = ObservableParcelable.InstrumentAction(setMandatorySystemGestureInsets.Instrument());
        this.insetIgnoredProvider = ObservableParcelable.InstrumentAction(setInsets.InstrumentAction());
        this.isDisplayCutoutProvider = ObservableParcelable.InstrumentAction(toWindowInsets.create());
        this.setTappableElementInsetsProvider = ObservableParcelable.InstrumentAction(setSystemGestureInsets.InstrumentAction());
        this.applyInsetTypesProvider = ObservableParcelable.InstrumentAction(setSystemWindowInsets.Instrument());
        this.finishedStateProvider = ObservableParcelable.InstrumentAction(setInsetsAndAlpha.InstrumentAction());
        this.isConsumedProvider = ObservableParcelable.InstrumentAction(isRound.InstrumentAction());
        // Kept local because only the next statement uses it.
        Provider stableInsetsProvider = ObservableParcelable.InstrumentAction(hasStableInsets.create());
        // Takes eleven providers, all assigned above, including onStartProvider both directly and
        // through systemWindowInsetTopProvider.
        this.systemWindowInsetsProvider = ObservableParcelable.InstrumentAction(getSystemWindowInsets.Instrument(this.systemWindowInsetTopProvider, this.onStartProvider, this.finishedProvider, this.upperBoundProvider, this.insetIgnoredProvider, this.isDisplayCutoutProvider, this.setTappableElementInsetsProvider, this.applyInsetTypesProvider, this.finishedStateProvider, this.isConsumedProvider, stableInsetsProvider));
        this.windowInsetsProvider = ObservableParcelable.InstrumentAction(consumeDisplayCutout.Instrument());
        this.upperBoundsProvider = ObservableParcelable.InstrumentAction(getSystemWindowInsetBottom.Instrument());
        this.displayCutoutProvider = ObservableParcelable.InstrumentAction(consumeSystemWindowInsets.values());
        this.mandatorySystemGestureInsetsProvider = ObservableParcelable.InstrumentAction(getStableInsetBottom.InstrumentAction());
        this.tappableElementInsetProvider = ObservableParcelable.InstrumentAction(getStableInsetRight.create());
        this.insetsProvider = ObservableParcelable.InstrumentAction(getInsetsIgnoringVisibility.values());
        this.isVisibleProvider = ObservableParcelable.InstrumentAction(getStableInsets.Instrument());
        this.progressProvider = ObservableParcelable.InstrumentAction(getSystemWindowInsetRight.create());
        // Local, and used only by isReadyProvider below.
        Provider windowInsetsCompatProvider = ObservableParcelable.InstrumentAction(toWindowInsetsCompat.InstrumentAction());
        // Ten inputs, nine built in this group plus finishedStateProvider from the first group.
        // HeadingImpl reads the result for stateFlowProvider.
        this.isReadyProvider = ObservableParcelable.InstrumentAction(consumeStableInsets.values(this.windowInsetsProvider, this.upperBoundsProvider, this.displayCutoutProvider, this.mandatorySystemGestureInsetsProvider, this.tappableElementInsetProvider, this.insetsProvider, this.isVisibleProvider, this.progressProvider, this.finishedStateProvider, windowInsetsCompatProvider));
        this.isRoundProvider = ObservableParcelable.InstrumentAction(dispatchOnProgress.values());
        this.boundsCompatProvider = ObservableParcelable.InstrumentAction(getCurrentAlpha.values());
        this.animationImpl30Provider = ObservableParcelable.InstrumentAction(WindowInsetsAnimationCompat$Impl21$Impl21OnApplyWindowInsetsListener$1.values());
        this.lowerBoundsProvider = ObservableParcelable.InstrumentAction(getWindowInsetsAnimationCompat.InstrumentAction());
        this.createPlatformBounds = ObservableParcelable.InstrumentAction(WindowInsetsAnimationCompat$Impl30$ProxyCallback.create());
        this.applyWindowInsetsListenerProvider = ObservableParcelable.InstrumentAction(getHigherBounds.create());
        this.onReadyProvider = ObservableParcelable.InstrumentAction(WindowInsetsAnimationControllerCompat.InstrumentAction());
        this.systemWindowInsetLeftProvider = ObservableParcelable.InstrumentAction(getCurrentFraction.Instrument());
        this.onFinishedProvider = ObservableParcelable.InstrumentAction(WindowInsetsAnimationCompat.create());
        this.impl30Provider = ObservableParcelable.InstrumentAction(WindowInsetsAnimationCompat$Impl21$Impl21OnApplyWindowInsetsListener$3.InstrumentAction());
        // Local, and passed only to interpolateInsets.valueOf below.
        Provider impl21Provider = ObservableParcelable.InstrumentAction(WindowInsetsAnimationCompat$Impl21.Instrument());
        // Combines eleven providers built on the lines above. It is exposed through
        // getSignupDataProvider.
        this.applyListenerProvider = ObservableParcelable.InstrumentAction(interpolateInsets.valueOf(this.isRoundProvider, this.boundsCompatProvider, this.animationImpl30Provider, this.lowerBoundsProvider, this.createPlatformBounds, this.applyWindowInsetsListenerProvider, this.onReadyProvider, this.systemWindowInsetLeftProvider, this.onFinishedProvider, this.impl30Provider, impl21Provider));
        this.boundsProvider = ObservableParcelable.InstrumentAction(setFraction.create());
        this.applyInsetsListenerProvider = ObservableParcelable.InstrumentAction(WindowInsetsAnimationCompat$Impl.values());
        this.systemGestureInsetsProvider = ObservableParcelable.InstrumentAction(toBounds.create());
        this.toBoundsCompatProvider = ObservableParcelable.InstrumentAction(inset.InstrumentAction());
        this.dispatchModeProvider = ObservableParcelable.InstrumentAction(WindowInsetsAnimationCompat$Callback$DispatchMode.create());
        this.lowerBoundProvider = ObservableParcelable.InstrumentAction(getUpperBound.values());
        this.callbackProvider = ObservableParcelable.InstrumentAction(dispatchOnEnd.values());
        // Local, and used only as an input to canInsetsController.
        Provider animationBoundsProvider = ObservableParcelable.InstrumentAction(computeAnimationBounds.create());
        // Nine inputs, including onFinishedProvider from the previous group, so this must come
        // after that assignment. HeadingImpl reads the result for windowCompatProvider.
        this.canInsetsController = ObservableParcelable.InstrumentAction(getTypeMask.create(this.boundsProvider, this.applyInsetsListenerProvider, this.systemGestureInsetsProvider, this.toBoundsCompatProvider, this.dispatchModeProvider, this.lowerBoundProvider, this.callbackProvider, animationBoundsProvider, this.onFinishedProvider));
        // isFinishedProvider and toBoundsProvider are read only by HeadingImpl.
        this.isFinishedProvider = ObservableParcelable.InstrumentAction(WindowInsetsControllerCompat$Impl20$1.create());
        this.toBoundsProvider = ObservableParcelable.InstrumentAction(isAccessibilityFocused.InstrumentAction());
    }

    @Override // o.isScrollable
    public final isMultiLine.InstrumentAction newSourceBuilder() {
        return new SourceBuilder((byte) 0);
    }

    public static final class Factory {
        public static isScrollable create() {
            return new isEditable((byte) 0);
        }
    }

    /**
     * Holds the source until build(); source is null until setSource is called.
     */
    final class SourceBuilder implements isMultiLine.InstrumentAction {
        private scaleXBy source;

        SourceBuilder(byte b) {
            this();
        }

        private SourceBuilder() {
        }

        @Override // o.isMultiLine.InstrumentAction
        public final isMultiLine.InstrumentAction setSource(scaleXBy by) {
            return withSourceImpl(by);
        }

        public final SourceBuilder withSourceImpl(scaleXBy by) {
            // The value is passed through OnRebindCallback.Instrument before being stored. A
            // second call replaces the first.
            this.source = OnRebindCallback.Instrument(by);
            return this;
        }

        @Override // o.isMultiLine.InstrumentAction
        public final isMultiLine build() {
            // The stored source and scaleXBy.class go to OnRebindCallback.InstrumentAction before
            // construction. build() does not reset the builder, so calling it twice gives two
            // ProviderImpl objects with the same source.
            OnRebindCallback.InstrumentAction(this.source, scaleXBy.class);
            return new ProviderImpl(this.source, (byte) 0);
        }
    }

    /**
     * One instance per source. Its providers combine the source with root providers and are shared
     * by the HeadingImpl objects it creates.
     */
    final class ProviderImpl implements isMultiLine {
        private Provider<onTouchExplorationStateChanged> backedGestureProvider;
        private Provider<extrasIntList> extrasProvider;
        private Provider<getPaneTitle> paneTitleProvider;
        private Provider<scaleXBy> sourceProvider;

        /**
         * Lets HeadingImpl read sourceProvider.
         */
        static Provider getSourceProvider(ProviderImpl publicationImpl) {
            return publicationImpl.sourceProvider;
        }

        ProviderImpl(scaleXBy by, byte b) {
            this(by);
        }

        private ProviderImpl(scaleXBy by) {
            init(by);
        }

        /**
         * Order matters here. sourceProvider and the gesture provider come first, paneTitle and
         * extras are built from them, and gesturesProvider needs both paneTitle and extras.
         */
        private void init(scaleXBy by) {
            // The source goes through onMapChanged.InstrumentAction, while derived providers go
            // through ObservableParcelable.InstrumentAction.
            this.sourceProvider = onMapChanged.InstrumentAction(by);
            // The same provider object is stored in backedGestureProvider and passed to
            // getTouchDelegateInfo.valueOf.
            Provider provider = ObservableParcelable.InstrumentAction(AccessibilityManagerCompat$TouchExplorationStateChangeListenerWrapper.Instrument());
            this.backedGestureProvider = provider;
            this.paneTitleProvider = ObservableParcelable.InstrumentAction(getTouchDelegateInfo.valueOf(this.sourceProvider, provider));
            this.extrasProvider = ObservableParcelable.InstrumentAction(getBooleanProperty.Instrument(this.sourceProvider, this.backedGestureProvider));
            // The findFocus provider is created inline and not kept in a field.
            this.gesturesProvider = ObservableParcelable.InstrumentAction(toPlatformType.valueOf(this.paneTitleProvider, this.extrasProvider, ObservableParcelable.InstrumentAction(findFocus.create(this.sourceProvider))));
        }

        /**
         * Declared after init but still assigned there. HeadingImpl reads it for
         * contentChangeTypesProvider and changeTypeProvider.
         */
        private Provider<mandatorySystemGestures> gesturesProvider;

        @Override // o.isMultiLine
        public final extrasIntList extras() {
            return this.extrasProvider.valueOf();
        }

        @Override // o.isMultiLine
        public final getPaneTitle paneTitle() {
            // Resolves paneTitleProvider on every call through valueOf.
            return this.paneTitleProvider.valueOf();
        }

        @Override // o.isMultiLine
        public final isHeading.Instrument newHeadingBuilder() {
            return new HeadingBuilder((byte) 0);
        }

        /**
         * Collects the two per-heading inputs. Both must be set before build(), and a later setter
         * call replaces an earlier value.
         */
        final class HeadingBuilder implements isHeading.Instrument {
            private onControllableInsetsChanged changed;
            private setContentInvalid invalid;

            HeadingBuilder(byte b) {
                this();
            }

            private HeadingBuilder() {
            }

            @Override // o.isHeading.Instrument
            public final isHeading.Instrument withInvalid(setContentInvalid invalid) {
                return withInvalidImpl(invalid);
            }

            public final HeadingBuilder withInvalidImpl(setContentInvalid invalid) {
                // Stored after passing through OnRebindCallback.Instrument, as in SourceBuilder.
                this.invalid = OnRebindCallback.Instrument(invalid);
                return this;
            }

            @Override // o.isHeading.Instrument
            public final isHeading.Instrument withChanged(onControllableInsetsChanged changed) {
                return withChangedImpl(changed);
            }

            public final HeadingBuilder withChangedImpl(onControllableInsetsChanged changed) {
                // Same handling as withInvalidImpl, for the changed value.
                this.changed = OnRebindCallback.Instrument(changed);
                return this;
            }

            @Override // o.isHeading.Instrument
            public final isHeading build() {
                // invalid is passed first, then changed, each with its class, before any
                // HeadingImpl is constructed.
                OnRebindCallback.InstrumentAction(this.invalid, setContentInvalid.class);
                OnRebindCallback.InstrumentAction(this.changed, onControllableInsetsChanged.class);
                return new HeadingImpl(this.invalid, this.changed, (byte) 0);
            }
        }

        /**
         * One instance per heading. Its providers join the heading inputs with this ProviderImpl's
         * source and the root's shared providers.
         */
        final class HeadingImpl implements isHeading {
            private Provider<AccessibilityEventCompat$ContentChangeType> changeTypeProvider;
            private Provider<onControllableInsetsChanged> changedProvider;
            private Provider<controlWindowInsetsAnimation> controlAnimationProvider;
            private Provider<isContentInvalid> contentInvalidProvider;
            private Provider<getContentChangeTypes> contentChangeTypesProvider;
            private Provider<WindowInsetsCompat$Impl28> impl28Provider;
            private Provider<setContentInvalid> invalidProvider;
            private Provider<getHiddenStateInsets> stateFlowProvider;
            private Provider<WindowCompat> windowCompatProvider;

            HeadingImpl(setContentInvalid invalid, onControllableInsetsChanged changed, byte b) {
                this(invalid, changed);
            }

            private HeadingImpl(setContentInvalid invalid, onControllableInsetsChanged changed) {
                init(invalid, changed);
            }

            /**
             * invalidProvider and changedProvider come first because every later provider here
             * reads them. windowCompatProvider must come before contentChangeTypesProvider, and
             * impl28Provider comes last.
             */
            private void init(setContentInvalid invalid, onControllableInsetsChanged changed) {
                this.invalidProvider = onMapChanged.InstrumentAction(invalid);
                this.changedProvider = onMapChanged.InstrumentAction(changed);
                // Combines the source with the root's systemWindowInsetsProvider and
                // isReadyProvider, each wrapped in an extra layer.
                this.stateFlowProvider = ObservableParcelable.InstrumentAction(getTypes.valueOf(ObservableParcelable.InstrumentAction(ViewPropertyAnimatorUpdateListener.Instrument(ProviderImpl.getSourceProvider(ProviderImpl.this), isEditable.this.systemWindowInsetsProvider, isEditable.this.isReadyProvider))));
                // Uses the source, the root's applyListenerProvider and canInsetsController, and
                // this heading's invalidProvider.
                this.windowCompatProvider = ObservableParcelable.InstrumentAction(ViewPropertyAnimatorCompat$ViewPropertyAnimatorListenerApi14.InstrumentAction(ObservableParcelable.InstrumentAction(yBy.values(ProviderImpl.getSourceProvider(ProviderImpl.this), isEditable.getSignupDataProvider(isEditable.this), isEditable.this.canInsetsController)), ProviderImpl.getSourceProvider(ProviderImpl.this), this.invalidProvider));
                // Reads windowCompatProvider, set just above, and ProviderImpl's gesturesProvider.
                this.contentChangeTypesProvider = ObservableParcelable.InstrumentAction(asRecord.Instrument(this.invalidProvider, this.changedProvider, ProviderImpl.getSourceProvider(ProviderImpl.this), ProviderImpl.this.gesturesProvider, this.windowCompatProvider));
                this.changeTypeProvider = ObservableParcelable.InstrumentAction(addTouchExplorationStateChangeListener.valueOf(ProviderImpl.getSourceProvider(ProviderImpl.this), ProviderImpl.this.gesturesProvider));
                // Combines invalidProvider, a showForType provider built from the source, and the
                // root's isFinishedProvider.
                this.controlAnimationProvider = ObservableParcelable.InstrumentAction(isFocusable.Instrument(this.invalidProvider, ObservableParcelable.InstrumentAction(showForType.create(ProviderImpl.getSourceProvider(ProviderImpl.this), this.invalidProvider)), isEditable.this.isFinishedProvider));
                // Depends only on the root's toBoundsProvider, not on the heading inputs.
                this.contentInvalidProvider = ObservableParcelable.InstrumentAction(isDismissable.valueOf(isEditable.getWindowIdProvider(isEditable.this)));
                // Takes eight providers: the source, both heading inputs and the five derived
                // providers above.
                this.impl28Provider = ObservableParcelable.InstrumentAction(all.values(ProviderImpl.getSourceProvider(ProviderImpl.this), this.invalidProvider, this.changedProvider, this.stateFlowProvider, this.contentChangeTypesProvider, this.changeTypeProvider, this.controlAnimationProvider, this.contentInvalidProvider));
            }

            @Override // o.isHeading
            public final updateStateFlowRegistration getState() {
                return isLongClickable.provideStateFlowRegistration(this.impl28Provider.valueOf());
            }
        }
    }
}
