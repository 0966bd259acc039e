package net.mj.thirdlife.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.thirdlife.procedures.TakeLifeCommandProcedure;

/**
 * Registers the admin-only "takelives" command; permission level 4 is required, the targets are given
 * by the "take_name" entity argument and the amount by "take_amount".
 */
@Mod.EventBusSubscriber
public class TakeLifeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Brigadier hides a node whose requires test fails, so a source below level 4 gets
		// "Unknown command" rather than a permission error.
		event.getDispatcher()
				.register(Commands.m_82127_("takelives").requires(s -> s.m_6761_(4))
						.then(Commands.m_82129_("take_name", EntityArgument.m_91470_())
								.then(Commands.m_82129_("take_amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();

									Entity entity = arguments.getSource().m_81373_();
									// Commands run from the console have no entity; fall back to a fake player
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);

									TakeLifeCommandProcedure.execute(arguments, entity);
									// Always 0, whatever the procedure did or how many targets it
									// changed.
									return 0;
								}))));
	}
}
