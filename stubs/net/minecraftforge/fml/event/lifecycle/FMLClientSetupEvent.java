// Stand-in: Forge 43.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {

    /**
     * Runs the work at once, while Forge queues it for the main thread and returns a future.
     */
    public void enqueueWork(Runnable work) { work.run(); }
}
