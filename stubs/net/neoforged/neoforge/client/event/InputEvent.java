// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

public class InputEvent {
    public static class InteractionKeyMappingTriggered {
        private final boolean attack;

        /**
         * A plain flag here; NeoForge derives isAttack from the event's key mapping.
         */
        public InteractionKeyMappingTriggered(boolean attack) {
            this.attack = attack;
        }

        public boolean isAttack() {
            return attack;
        }
    }
}
