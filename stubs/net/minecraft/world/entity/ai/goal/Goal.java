// Stand-in for Minecraft's Goal: the stand-in keeps a mob's goals but runs no AI.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
