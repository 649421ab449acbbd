/*
 * Registers a single enchantment, HELL_WALKER, under the garretix namespace. The DeferredRegister
 * builds it lazily and gives it EquipmentSlot.FEET as its slot.
 */
package garretix.init;

import garretix.enchantment.HellWalkerEnchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MinecraftPlusModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "garretix");
	public static final RegistryObject<Enchantment> HELL_WALKER = REGISTRY.register("hell_walker", () -> new HellWalkerEnchantment(EquipmentSlot.FEET));
}
