/*
 * Tests the mod's tool and mining rules and its control-engine handlers on the stub game. setUp
 * runs the stub Main with a bare digger, which gives the shared Minecraft instance a player,
 * level, block hit and Epic Fight patch. It then hands that patch to the engine and puts the
 * innate skill and attack on one held input. Each test breaks part of that state and checks the
 * outcome.
 */
package dev.fritz.epictoolmining;

import static dev.fritz.epictoolmining.MiningRules.*;
import static net.neoforged.neoforge.common.ItemAbilities.*;
import static org.junit.Assert.*;

import java.lang.reflect.*;
import java.util.List;

import dev.fritz.epictoolmining.mixin.ControlEngineMixin;
import net.minecraft.client.*;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.client.event.InputEvent;
import org.junit.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import yesman.epicfight.api.client.input.InputManager;
import yesman.epicfight.api.client.input.action.*;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

public class EpicToolMiningTest {
    private final Minecraft mc = Minecraft.getInstance();
    private LocalPlayerPatch patch;
    // Mixin does not run here, so the handlers are called as it would.
    private final ControlEngineMixin engine = new ControlEngineMixin() {
    };

    @Before
    public void setUp() throws Exception {
        // A tagless digger counts as a tool, so this is the state where shouldMine holds.
        Main.main(new String[] {"digger"});
        mc.screen = null;
        patch = EpicFightCapabilities.getCachedLocalPlayerPatch();
        field("playerpatch", patch);
        // Both actions share "mouse", which is held, so the stub reports one shared, active input.
        InputManager.BINDINGS.put(EpicFightInputAction.WEAPON_INNATE_SKILL, "mouse");
        InputManager.BINDINGS.put(MinecraftInputAction.ATTACK_DESTROY, "mouse");
        InputManager.HELD.add("mouse");
    }

    private static boolean tool(Item item, Object... marks) {
        item.tagsAndAbilities.addAll(List.of(marks));
        return isTool(new ItemStack(item));
    }

    @Test
    public void isToolFollowsItsRulesInOrder() {
        // The exclusion tag outweighs the tools tag, even on a digger.
        assertFalse(tool(new DiggerItem(), TOOLS, EXCLUDED_TOOLS));
        assertTrue(tool(new SwordItem(), TOOLS));
        // Swords and tridents stay out despite dig abilities.
        assertFalse(tool(new SwordItem(), PICKAXE_DIG) || tool(new TridentItem(), AXE_DIG));
        assertTrue(tool(new DiggerItem()));
        // A plain item qualifies by a tool tag or a dig ability alone.
        assertTrue(tool(new Item(), ItemTags.PICKAXES) && tool(new Item(), HOE_DIG));
        assertFalse(tool(new Item()) || isTool(ItemStack.EMPTY));
    }

    @Test
    public void shouldMineNeedsEveryCondition() throws Exception {
        assertTrue(shouldMine());
        // Each entry breaks one condition, for example an ENTITY hit instead of BLOCK.
        for (Runnable broken : List.<Runnable>of(() -> mc.level = null,
                () -> mc.screen = new Object(), () -> patch.original = null,
                () -> patch.epicFightMode = false, () -> patch.inaction = true,
                () -> mc.hitResult = null, () -> mc.hitResult = new HitResult(HitResult.Type.ENTITY),
                () -> mc.player.mainHandItem = ItemStack.EMPTY, () -> EpicFightCapabilities.cachedLocalPlayerPatch = null)) {
            // Rebuilding first leaves only this entry's condition broken.
            setUp();
            broken.run();
            assertFalse(shouldMine());
        }
    }

    /**
     * With a value it writes the private field first; either way it returns what the field then
     * holds.
     */
    private Object field(String name, Object... value) throws Exception {
        Field field = ControlEngineMixin.class.getDeclaredField(name);
        field.setAccessible(true);
        if (value.length > 0) {
            field.set(engine, value[0]);
        }
        return field.get(engine);
    }

    /**
     * Every declared method of that name runs with a fresh cancellable callback, with the event
     * first when one is given; the result says whether any of them cancelled.
     */
    private boolean cancels(String handler, Object... event) throws Exception {
        CallbackInfo ci = new CallbackInfo(handler, true);
        for (Method method : ControlEngineMixin.class.getDeclaredMethods()) {
            if (method.getName().equals(handler)) {
                method.setAccessible(true);
                method.invoke(engine, event.length > 0 ? new Object[] {event[0], ci} : new Object[] {ci});
            }
        }
        return ci.isCancelled();
    }

    @Test
    public void miningTickClearsAttacksThenStopsDigging() throws Exception {
        field("reservedKey", new KeyMapping());
        field("reservedOrHoldingSkillSlot", SkillSlots.COMBO_ATTACKS);
        mc.gameMode = new MultiPlayerGameMode();
        // In the mining state the handler clears the reserved key and presses attack.
        cancels("epictoolmining$prepareMining");
        assertNull(field("reservedKey"));
        assertTrue(mc.options.keyAttack.isDown());

        mc.gameMode.isDestroying = true;
        // An open screen ends the mining state while a dig is flagged and attack is up.
        mc.screen = new Object();
        mc.options.keyAttack.setDown(false);
        cancels("epictoolmining$prepareMining");
        assertFalse(mc.gameMode.isDestroying || mc.options.keyAttack.isDown());
    }

    @Test
    public void innateAndAttackHandlersSkipWhileMining() throws Exception {
        String innate = "epictoolmining$keepSharedMiningInput";
        String interaction = "epictoolmining$allowNormalBlockInteraction";
        Object attack = new InputEvent.InteractionKeyMappingTriggered(true);
        // While mining, both handlers cancel for an attack; a non-attack interaction is left
        // alone.
        assertTrue(cancels(innate) && cancels(interaction, attack));
        assertFalse(cancels(interaction, new InputEvent.InteractionKeyMappingTriggered(false)));
        // No hit target ends mining, so neither handler cancels.
        mc.hitResult = null;
        assertFalse(cancels(innate) || cancels(interaction, attack));
        setUp();
        // On its own key the innate skill no longer shares the attack input, so its handler does
        // not cancel.
        InputManager.BINDINGS.put(EpicFightInputAction.WEAPON_INNATE_SKILL, "key");
        assertFalse(cancels(innate));
    }
}
