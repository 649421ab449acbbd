// Stand-in for Forge's PacketDistributor: a target says which server players' clients get a message.
package net.minecraftforge.network;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(supplier -> player -> player == supplier.get());
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(supplier -> player -> true);

	private final Function<Supplier<T>, Predicate<ServerPlayer>> filter;

	private PacketDistributor(Function<Supplier<T>, Predicate<ServerPlayer>> filter) {
		this.filter = filter;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(filter.apply(input));
	}

	public PacketTarget noArg() {
		return new PacketTarget(filter.apply(() -> null));
	}

	public static class PacketTarget {
		private final Predicate<ServerPlayer> players;

		PacketTarget(Predicate<ServerPlayer> players) {
			this.players = players;
		}

		/**
		 * Forge's targets send packets; this stub's target only tests whether a player is reached.
		 */
		public boolean reaches(ServerPlayer player) {
			return players.test(player);
		}
	}
}
