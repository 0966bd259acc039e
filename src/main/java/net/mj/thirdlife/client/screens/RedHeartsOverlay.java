/*
 * Draws red-heart icons on the HUD each frame, before the game's own GUI. Six condition procedures
 * each look at the local player and decide whether one icon appears. The icons sit in two columns
 * of three rows, one column on each side of the point at half of w and h. The render state is set
 * once before the checks and put back after them. The wither and golden overlays draw into these
 * same slots.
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
import net.mj.thirdlife.procedures.OneLifeLeftConditionProcedure;
import net.mj.thirdlife.procedures.OneLifeRightConditionProcedure;
import net.mj.thirdlife.procedures.ThreeLivesLeftConditionProcedure;
import net.mj.thirdlife.procedures.ThreeLivesRightConditionProcedure;
import net.mj.thirdlife.procedures.TwoLivesLeftConditionProcedure;
import net.mj.thirdlife.procedures.TwoLivesRightConditionProcedure;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class RedHeartsOverlay {
    // HIGHEST makes Forge run this handler before the wither (NORMAL) and golden (LOWEST) overlays
    // on the same event. Red icons are therefore drawn first, and any icon those handlers place in
    // the same slot covers them.
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();
        // Each icon sits at a fixed offset from this point. For example, w 480 and h 240 give
        // (240, 120), which puts the top-left icon at (15, 71) and the top-right one at (447, 71).
        int posX = w / 2;
        int posY = h / 2;
        Player entity = Minecraft.m_91087_().f_91074_;
        RenderSystem.m_69465_();
        RenderSystem.m_69458_(false);
        RenderSystem.m_69478_();
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        // Blending by source alpha lets the transparent pixels of the heart texture show the HUD
        // underneath.
        RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        RenderSystem.m_157429_(1, 1, 1, 1);
        // Rows go from three at the top to one at the bottom, at posY minus 49, 31 and 13, so each
        // row is 18 below the one above. Each check stands alone, so the procedures alone decide
        // which mix of rows shows.
        if (ThreeLivesLeftConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/heart_clone.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX - 225, posY - 49, 0, 0, 16, 15, 16, 15);
        }
        if (TwoLivesLeftConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/heart_clone.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX - 225, posY - 31, 0, 0, 16, 15, 16, 15);
        }
        if (OneLifeLeftConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/heart_clone.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX - 225, posY - 13, 0, 0, 16, 15, 16, 15);
        }
        // The right column is placed at posX plus 207, against the left column's minus 225, and
        // uses the same three rows.
        if (ThreeLivesRightConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/heart_clone.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX + 207, posY - 49, 0, 0, 16, 15, 16, 15);
        }
        if (TwoLivesRightConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/heart_clone.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX + 207, posY - 31, 0, 0, 16, 15, 16, 15);
        }
        if (OneLifeRightConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/heart_clone.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX + 207, posY - 13, 0, 0, 16, 15, 16, 15);
        }
        // The state set before the checks is put back here. m_69458_ gets true again and m_157429_
        // gets 1, 1, 1, 1 again, so the wither and golden handlers that run next start from the
        // same values.
        RenderSystem.m_69458_(true);
        RenderSystem.m_69453_();
        RenderSystem.m_69482_();
        RenderSystem.m_69461_();
        RenderSystem.m_157429_(1, 1, 1, 1);
    }
}
