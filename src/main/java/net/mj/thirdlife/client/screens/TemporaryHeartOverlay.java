/*
 * Draws a temporary-heart icon on each side of the HUD each frame, before the game's own GUI. Two
 * condition procedures look at the local player, and each decides whether its side's icon appears.
 * The render state is set before the checks and put back after them, as in the other heart
 * overlays.
 */
package net.mj.thirdlife.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.thirdlife.procedures.TemporaryHeartLeftConditionProcedure;
import net.mj.thirdlife.procedures.TemporaryHeartRightConditionProcedure;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class TemporaryHeartOverlay {
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();
        int posX = w / 2;
        // The icons are placed relative to half of w and h, the same anchor the three heart
        // columns use.
        int posY = h / 2;
        Player entity = Minecraft.m_91087_().f_91074_;
        RenderSystem.m_69465_();
        RenderSystem.m_69458_(false);
        RenderSystem.m_69478_();
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        RenderSystem.m_157429_(1, 1, 1, 1);
        if (TemporaryHeartLeftConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/temporary_heart_hud.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            // posY minus 67 is one 18-step above the top heart row at minus 49, so this icon
            // stacks directly above the life column. For example, a posY of 120 puts it at y 53,
            // above the row at 71.
            gui.m_93133_(event.getPoseStack(), posX - 225, posY - 67, 0, 0, 16, 16, 16, 16);
        }
        // The right-side check is separate from the left one, so both icons, either one, or
        // neither can show. The right icon uses the same x of posX plus 207 as the heart columns.
        if (TemporaryHeartRightConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/temporary_heart_hud.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX + 207, posY - 67, 0, 0, 16, 16, 16, 16);
        }
        // The state set before the checks is put back here. m_69458_ gets true again and m_157429_
        // gets 1, 1, 1, 1 again, so later HUD drawing is unaffected by this handler.
        RenderSystem.m_69458_(true);
        RenderSystem.m_69453_();
        RenderSystem.m_69482_();
        RenderSystem.m_69461_();
        RenderSystem.m_157429_(1, 1, 1, 1);
    }
}
