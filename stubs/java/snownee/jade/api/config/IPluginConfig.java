// Stand-in for Jade (snownee.jade.api.config.IPluginConfig): per-provider switches (none consulted here).
package snownee.jade.api.config;

public interface IPluginConfig {
}
