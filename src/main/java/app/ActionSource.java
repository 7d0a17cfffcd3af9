/*
 * HK2 service contract that supplies an action; DEFAULT comes from ActionSources.
 */
package app;

import org.jvnet.hk2.annotations.Contract;

@Contract
public interface ActionSource {
    ActionTypes.Action getAction();

    ActionSource DEFAULT = ActionSources.defaultSource();
}
