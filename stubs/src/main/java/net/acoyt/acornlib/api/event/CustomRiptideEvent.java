// Stand-in for acornlib's riptide texture event: the first present answer wins
package net.acoyt.acornlib.api.event;

import java.util.Optional;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

@FunctionalInterface
public interface CustomRiptideEvent {
    Event<CustomRiptideEvent> EVENT = Event.create(listeners -> (player, stack) -> {
        for (CustomRiptideEvent l : listeners) {
            Optional<class_2960> texture = l.getTexture(player, stack);
            if (texture.isPresent()) return texture;
        }
        return Optional.empty();
    });

    Optional<class_2960> getTexture(class_1657 player, class_1799 stack);
}
