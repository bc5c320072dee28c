// Stand-in for Fabric API's HUD render callback
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = Event.create(list -> (ctx, counter) -> list.forEach(l -> l.onHudRender(ctx, counter)));

    void onHudRender(class_332 drawContext, class_9779 tickCounter);
}
