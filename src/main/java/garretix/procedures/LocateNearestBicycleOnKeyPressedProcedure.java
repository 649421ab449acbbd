/*
 * Reports in chat the floored coordinates of the BicycleEntity closest to (x, y, z) within the
 * m_82400_(1000) box, or that none was found. It returns for non-players and when m_5776_ is true.
 */
package garretix.procedures;

import java.util.Comparator;

import garretix.entity.BicycleEntity;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LocateNearestBicycleOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof Player _player) || world.m_5776_())
			return;
		final Vec3 _center = new Vec3(x, y, z);
		// min compares m_20275_ from (x, y, z). An empty result turns into null through orElse.
		BicycleEntity bicycle = world.m_6443_(BicycleEntity.class, new AABB(_center, _center).m_82400_(1000), e -> true).stream()
				.min(Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(x, y, z))).orElse(null);
		// Coordinates are floored before the int cast, so -12.3 prints as -13, not -12.
		_player.m_5661_(new TextComponent(bicycle == null ? "\u00A7l There is no bicycle within 1000 blocks."
				: "\u00A7l Nearest bicycle: " + (int) Math.floor(bicycle.m_20185_()) + " " + (int) Math.floor(bicycle.m_20186_()) + " " + (int) Math.floor(bicycle.m_20189_())), (false));
	}
}
