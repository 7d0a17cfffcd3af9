package o

val repeatModeConverter: (ICustomTabsService<*, *>) -> notifyNotificationWithChannel<*, *>
    get() = { ior ->
        when (ior) {
            is ICustomTabsService.values -> {
                // Only the left side is filled from the value; the right side gets the empty
                // default.
                INotificationSideChannel.Stub.Proxy.values(
                    ICustomTabsService.Default.InstrumentAction(ior.values()),
                    ICustomTabsService.Stub.Instrument()
                )
            }

            is ICustomTabsService.Instrument -> {
                // Mirror of the previous branch: only the right side carries the value.
                INotificationSideChannel.Stub.Proxy.values(
                    ICustomTabsService.Stub.Instrument(),
                    ICustomTabsService.Default.InstrumentAction(ior.valueOf())
                )
            }

            is ICustomTabsService.values_2 -> {
                // Both sides are present, so each becomes a wrapped default.
                with(ior) {
                    INotificationSideChannel.Stub.Proxy.values(
                        ICustomTabsService.Default.InstrumentAction(values()),
                        ICustomTabsService.Default.InstrumentAction(valueOf())
                    )
                }
            }
        }
    }
