/*
 * Draws wither-heart icons on the HUD each frame, before the game's own GUI. Six condition
 * procedures each look at the local player and decide whether one icon appears. The icons sit in
 * two columns of three rows, one column on each side of the point at half of w and h. The render
 * state is set once before the checks and put back after them. These slots are the same ones the
 * red and golden heart overlays use.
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
import net.mj.thirdlife.procedures.BottomDeadLifeLeftConditionProcedure;
import net.mj.thirdlife.procedures.BottomDeadLifeRightConditionProcedure;
import net.mj.thirdlife.procedures.MiddleDeadLifeLeftConditionProcedure;
import net.mj.thirdlife.procedures.MiddleDeadLifeRightConditionProcedure;
import net.mj.thirdlife.procedures.TopDeadLifeLeftConditionProcedure;
import net.mj.thirdlife.procedures.TopDeadLifeRightConditionProcedure;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class DeadHeartsOverlay {
    // NORMAL priority makes Forge run this handler after the red overlay (HIGHEST) and before the
    // golden one (LOWEST) on the same event. In a shared slot, a wither icon therefore covers a
    // red one, and a golden icon covers it.
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();
        // Every icon is placed at a fixed offset from this point, so the icons keep the same
        // distance from it at any window size. For example, a w of 480 gives posX 240, which puts
        // the left column at x 15 and the right column at x 447.
        int posX = w / 2;
        int posY = h / 2;
        Player entity = Minecraft.m_91087_().f_91074_;
        RenderSystem.m_69465_();
        RenderSystem.m_69458_(false);
        RenderSystem.m_69478_();
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        // Blending by source alpha lets the transparent pixels of the texture show the HUD
        // underneath.
        RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        RenderSystem.m_157429_(1, 1, 1, 1);
        // Each check stands alone rather than in an else-if chain, so any mix of the six icons can
        // show at once. The left column's rows sit at posY minus 49, 31 and 13, which places them
        // 18 apart.
        if (TopDeadLifeLeftConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/wither.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX - 225, posY - 49, 0, 0, 16, 15, 16, 15);
        }
        if (MiddleDeadLifeLeftConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/wither.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX - 225, posY - 31, 0, 0, 16, 15, 16, 15);
        }
        if (BottomDeadLifeLeftConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/wither.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX - 225, posY - 13, 0, 0, 16, 15, 16, 15);
        }
        // The right column starts at posX plus 207 and uses the same three rows as the left
        // column, which starts at posX minus 225.
        if (TopDeadLifeRightConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/wither.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX + 207, posY - 49, 0, 0, 16, 15, 16, 15);
        }
        if (MiddleDeadLifeRightConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/wither.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX + 207, posY - 31, 0, 0, 16, 15, 16, 15);
        }
        if (BottomDeadLifeRightConditionProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("third_life_plus:textures/screens/wither.png"));
            Gui gui = Minecraft.m_91087_().f_91065_;
            gui.m_93133_(event.getPoseStack(), posX + 207, posY - 13, 0, 0, 16, 15, 16, 15);
        }
        // The state set before the checks is put back here. m_69458_ gets true again and m_157429_
        // gets 1, 1, 1, 1 again, so later HUD drawing starts from the same values.
        RenderSystem.m_69458_(true);
        RenderSystem.m_69453_();
        RenderSystem.m_69482_();
        RenderSystem.m_69461_();
        RenderSystem.m_157429_(1, 1, 1, 1);
    }
}
