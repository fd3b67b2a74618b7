// Stand-in for Jade (snownee.jade.api.IWailaPlugin).
package snownee.jade.api;

public interface IWailaPlugin {
    default void registerClient(IWailaClientRegistration registration) {}
}
