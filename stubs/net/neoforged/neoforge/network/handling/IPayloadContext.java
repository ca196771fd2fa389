// Stands in for NeoForge's IPayloadContext: lets a handler hand work to the receiving side's main thread.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
    void enqueueWork(Runnable task);
}
