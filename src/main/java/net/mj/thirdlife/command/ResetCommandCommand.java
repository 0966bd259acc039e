/*
 * Registers the resetlives command, which takes one entity argument named reset_name and only runs
 * for sources that pass the requires check with value 4. On execution it takes the source's
 * entity, or a fake player for the world when there is none, and hands the command context plus
 * that entity to ResetCommandCommandExecutedProcedure.
 */
package net.mj.thirdlife.command;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.thirdlife.procedures.ResetCommandCommandExecutedProcedure;

@Mod.EventBusSubscriber
public class ResetCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("resetlives").requires(s -> s.m_6761_(4))
						.then(Commands.m_82129_("reset_name", EntityArgument.m_91470_()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();

							Entity entity = arguments.getSource().m_81373_();
							// Commands run from the console have no entity; fall back to a fake player
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);

							ResetCommandCommandExecutedProcedure.execute(arguments, entity);
							// The command always reports 0, whatever the procedure did.
							return 0;
						})));
	}
}
